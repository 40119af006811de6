// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mmsc;

import cz.minono.api.websocket.WebSocketMessageBase;

public class MmscAcquireRouteModel extends WebSocketMessageBase {
    private final String address;

    public MmscAcquireRouteModel(String address) {
        this.address = address;
    }

    public String getAddress() { return address; }
}
