// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mmsc.send;

import cz.minono.api.websocket.WebSocketMessageBase;

public class MmscSendModel extends WebSocketMessageBase {
    private final String from;
    private final String to;
    private final String text;

    public MmscSendModel(String from, String to, String text) {
        this.from = from;
        this.to = to;
        this.text = text;
    }

    public String getFrom() { return from; }

    public String getTo() { return to; }

    public String getText() { return text; }
}
