package cz.minono.clientlib.model;

import cz.minono.api.messages.MessageId;

/**
 * Id of a sent SMS, to match its send response and delivery report.
 */
public class SmsSendMessageId extends MessageId {
    public SmsSendMessageId(String messageId) {
        super(messageId);
    }
}
