package cz.minono.clientlib.communication.websocket;

import cz.minono.api.websocket.WebSocketMessageBase;

/**
 * Internal interface - sends messages to the application server.
 */
public interface IWebSocketSender {

    /**
     * Sends the message under a new message id, which it returns.
     */
    String send(WebSocketMessageBase message);
}
