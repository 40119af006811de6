// Stand-in for cz.minono.api.
package cz.minono.api.websocket.messages.errors;

import cz.minono.api.websocket.WebSocketMessageBase;

public class GenericErrorResponseMessage extends WebSocketMessageBase {
    private final String errorType;
    private final String message;

    public GenericErrorResponseMessage(String errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }

    public String getErrorType() { return errorType; }

    public String getMessage() { return message; }
}
