package cz.minono.clientlib.model;

import cz.minono.api.messages.MessageId;

/**
 * Id of a sent direct MMS, to match its send confirmation.
 */
public class MmsSendMessageId extends MessageId {
    public MmsSendMessageId(String messageId) {
        super(messageId);
    }
}
