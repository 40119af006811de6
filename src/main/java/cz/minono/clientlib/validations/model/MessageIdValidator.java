package cz.minono.clientlib.validations.model;

import cz.minono.api.messages.MessageId;
import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.model.smsc.SmscSessionId;
import cz.minono.clientlib.model.MmsSendMessageId;
import cz.minono.clientlib.model.SmsSendMessageId;

/**Validates IDs - must be non-null with a non-empty value.*/
public class MessageIdValidator {

  /** Validates MessageId - must be non-null and must have some message-id.*/
  public static void validate(MessageId messageID) {
    // The object is checked first, so the getter below is never called on null.
    Preconditions.checkNotNull(messageID, "messageID");
    Preconditions.checkNotNullOrEmpty(messageID.getMessageId(), "messageID");
  }

  /** Validates MmsSendMessageId - must be non-null and must have some message-id.*/
  public static void validate(MmsSendMessageId mmsSendReqId) {
    Preconditions.checkNotNull(mmsSendReqId, "mmsSendReqId");
    // An ID object holding an empty message-id fails just like a null one.
    Preconditions.checkNotNullOrEmpty(mmsSendReqId.getMessageId(), "mmsSendReqId");
  }

  /**
   * Session IDs follow the same rule, read through getSmscSessionId.
   */
  public static void validate(SmscSessionId smscSessionId) {
    Preconditions.checkNotNull(smscSessionId, "smscSessionId");
    Preconditions.checkNotNullOrEmpty(smscSessionId.getSmscSessionId(), "smscSessionId");
  }

  /**
   * SMS send IDs follow the same rule as MMS send IDs.
   */
  public static void validate(SmsSendMessageId smsSendMessageId) {
    Preconditions.checkNotNull(smsSendMessageId, "smsSendMessageId");
    Preconditions.checkNotNullOrEmpty(smsSendMessageId.getMessageId(), "smsSendMessageId");
  }
}
