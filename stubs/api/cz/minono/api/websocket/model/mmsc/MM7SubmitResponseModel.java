// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mmsc;

import cz.minono.api.websocket.WebSocketMessageBase;

/** MM7 submit response answering an MMSC send. */
public class MM7SubmitResponseModel extends WebSocketMessageBase {
}
