package cz.minono.clientlib.communication.websocket;

import cz.minono.api.websocket.WebSocketMessageBase;

/**
 * Internal interface - sends messages to the application server.
 */
public interface IWebSocketSender {

    /**
     * Sends the message, giving it a new message id when it has none.
     *
     * @return message id of the sent message
     */
    String send(WebSocketMessageBase message);
}
