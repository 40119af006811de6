// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mms.pdus;

import cz.minono.api.websocket.WebSocketMessageBase;

public class RetrieveConfModel extends WebSocketMessageBase {
    private final PduPartModel[] parts;

    public RetrieveConfModel(PduPartModel[] parts) {
        this.parts = parts;
    }

    public PduPartModel[] getParts() { return parts; }
}
