package cz.minono.clientlib.helpers;

import cz.minono.api.websocket.model.mms.pdus.PduPartModel;
import cz.minono.api.websocket.model.mms.pdus.RetrieveConfModel;

import javax.annotation.Nullable;

/** Static helpers for mms - employs {@link RetrieveConfModel}.*/
public class MmsHelper {

  private MmsHelper(){

  }

  private static final String PLAIN_TEXT_CONTENT_TYPE = "text/plain";

  /**
   * Tries to get message text from {@link RetrieveConfModel}.
   * @param receivedMMS received message, may be null.
   * @return text of first `text/plain` part; null if the input or its parts are null or no such part is present.
   */
  @Nullable
  public static String tryGetMessageTest(RetrieveConfModel receivedMMS) {
    if (receivedMMS == null) {
      return null;
    }
    PduPartModel[] parts = receivedMMS.getParts();
    if (parts == null) {
      return null;
    }

    for (PduPartModel part : parts) {
      // Calling equals on the constant means a part with a null content type does not throw. The
      // first matching part wins.
      if (PLAIN_TEXT_CONTENT_TYPE.equals(part.getContentType())) {
        // The bytes are decoded with the platform default charset.
        return new String(part.getData());
      }
    }
    return null;
  }
}
