package cz.minono.clientlib.utils;

import cz.minono.api.websocket.MessageIdGenerator;

/** Provides message IDs and sender keys.*/
public class MessageIDProvider {
  private MessageIDProvider() {

  }

  /**Generates message ID prefixed with "ClientLib_".*/
  public static String generateMessageID() {
    // Message IDs and sender keys come from one generator and share one prefix, so they look
    // alike.
    return "ClientLib_" + MessageIdGenerator.getNext();
  }

  /**Generates sender key prefixed with "ClientLib_".*/
  public static String generateSenderKey() {
    return "ClientLib_" + MessageIdGenerator.getNext();
  }

}
