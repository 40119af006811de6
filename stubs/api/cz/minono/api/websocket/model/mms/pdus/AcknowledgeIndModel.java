// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mms.pdus;

import cz.minono.api.websocket.WebSocketMessageBase;

/** Acknowledge-ind the recipient phone sent after a deferred retrieval. */
public class AcknowledgeIndModel extends WebSocketMessageBase {
}
