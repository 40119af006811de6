// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mms.pdus;

import cz.minono.api.websocket.WebSocketMessageBase;

/** NotifyResp-ind the recipient phone sent after an immediate retrieval. */
public class NotifyRespIndModel extends WebSocketMessageBase {
}
