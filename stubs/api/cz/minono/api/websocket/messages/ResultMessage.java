// Stand-in for cz.minono.api.
package cz.minono.api.websocket.messages;

import cz.minono.api.websocket.WebSocketMessageBase;

public class ResultMessage extends WebSocketMessageBase {
    private final boolean success;

    public ResultMessage(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() { return success; }
}
