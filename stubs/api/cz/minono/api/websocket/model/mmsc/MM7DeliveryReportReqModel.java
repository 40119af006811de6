// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mmsc;

import cz.minono.api.websocket.WebSocketMessageBase;

public class MM7DeliveryReportReqModel extends WebSocketMessageBase {
}
