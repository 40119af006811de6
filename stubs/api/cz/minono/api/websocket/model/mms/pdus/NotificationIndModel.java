// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mms.pdus;

import cz.minono.api.websocket.WebSocketMessageBase;

public class NotificationIndModel extends WebSocketMessageBase {
}
