// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mmsc;

import cz.minono.api.websocket.WebSocketMessageBase;

/** Asks that the MM7 traffic of an address is routed to this connection. */
public class MmscAcquireRouteModel extends WebSocketMessageBase {
    private final String address;

    public MmscAcquireRouteModel(String address) {
        this.address = address;
    }

    public String getAddress() { return address; }
}
