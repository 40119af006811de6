// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mms.pdus;

import cz.minono.api.websocket.WebSocketMessageBase;

/** Notification-ind on the recipient phone. */
public class NotificationIndModel extends WebSocketMessageBase {
}
