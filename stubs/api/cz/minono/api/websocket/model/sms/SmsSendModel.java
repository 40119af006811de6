// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.sms;

import cz.minono.api.websocket.WebSocketMessageBase;

public class SmsSendModel extends WebSocketMessageBase {
    private final String to;
    private final String text;

    public SmsSendModel(String to, String text) {
        this.to = to;
        this.text = text;
    }

    public String getTo() { return to; }

    public String getText() { return text; }
}
