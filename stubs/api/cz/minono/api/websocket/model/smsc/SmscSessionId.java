// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.smsc;

import cz.minono.api.websocket.WebSocketMessageBase;

public class SmscSessionId extends WebSocketMessageBase {
    private final String smscSessionId;

    public SmscSessionId(String smscSessionId) {
        this.smscSessionId = smscSessionId;
    }

    public String getSmscSessionId() { return smscSessionId; }
}
