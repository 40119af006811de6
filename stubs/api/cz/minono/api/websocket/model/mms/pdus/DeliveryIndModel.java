// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mms.pdus;

import cz.minono.api.websocket.WebSocketMessageBase;

/** Delivery-ind on the sending phone. */
public class DeliveryIndModel extends WebSocketMessageBase {
}
