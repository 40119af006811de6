/*
 * Callback contract for incoming OkHttp WebSocket messages, split into text and binary overloads.
 */
package cz.minono.clientlib.websocket;

import okhttp3.WebSocket;

import okio.ByteString;

public interface IWebSocketReceiver {

    public void onMessage(WebSocket webSocket, String text);
    public void onMessage(WebSocket webSocket, ByteString bytes);
}
