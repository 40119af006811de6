// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.sms;

import cz.minono.api.websocket.WebSocketMessageBase;

public class SmsDeliveryReport extends WebSocketMessageBase {
}
