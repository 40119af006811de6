// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mms;

import cz.minono.api.websocket.WebSocketMessageBase;

import java.util.List;

public class MmsSendModel extends WebSocketMessageBase {
    private final String from;
    private final String to;
    private final String text;
    private final List<MmsAttachmentSendModel> attachments;

    public MmsSendModel(String from, String to, String text, List<MmsAttachmentSendModel> attachments) {
        this.from = from;
        this.to = to;
        this.text = text;
        this.attachments = attachments;
    }

    public String getFrom() { return from; }

    public String getTo() { return to; }

    public String getText() { return text; }

    public List<MmsAttachmentSendModel> getAttachments() { return attachments; }
}
