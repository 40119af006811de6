// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mmsc;

import cz.minono.api.websocket.WebSocketMessageBase;

/** MM7 delivery report for the sender's route. */
public class MM7DeliveryReportReqModel extends WebSocketMessageBase {
}
