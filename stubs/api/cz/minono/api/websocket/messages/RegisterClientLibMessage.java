// Stand-in for cz.minono.api.
package cz.minono.api.websocket.messages;

import cz.minono.api.websocket.WebSocketMessageBase;

public class RegisterClientLibMessage extends WebSocketMessageBase {
    private final String clientType;
    private final String libraryInfo;

    public RegisterClientLibMessage(String clientType, String libraryInfo) {
        this.clientType = clientType;
        this.libraryInfo = libraryInfo;
    }
}
