// Stand-in for cz.minono.api.
package cz.minono.api.websocket;

/**
 * Base of every frame on the wire; type is the class name the receiver parses the frame into,
 * replyTo the id of the request that an answer answers, phone the number the frame concerns.
 */
public abstract class WebSocketMessageBase {
    private String type = getClass().getName();
    private String messageId;
    private String replyTo;
    private String phone;

    public String getMessageId() { return messageId; }

    public void setMessageId(String messageId) { this.messageId = messageId; }

    public String getReplyTo() { return replyTo; }

    public void setReplyTo(String replyTo) { this.replyTo = replyTo; }

    public String getPhone() { return phone; }

    public void setPhone(String phone) { this.phone = phone; }
}
