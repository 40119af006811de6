// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mmsc;

import cz.minono.api.websocket.WebSocketMessageBase;

public class MM7DeliveryReqModel extends WebSocketMessageBase {
    private final String from;
    private final String to;
    private final String text;

    public MM7DeliveryReqModel(String from, String to, String text) {
        this.from = from;
        this.to = to;
        this.text = text;
    }

    public String getText() { return text; }
}
