// Stand-in for cz.minono.api.
package cz.minono.api.messages;

public class MessageId {
    private final String messageId;

    public MessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() { return messageId; }
}
