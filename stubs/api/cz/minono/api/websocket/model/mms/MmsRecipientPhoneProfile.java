// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mms;

import cz.minono.api.websocket.WebSocketMessageBase;

public class MmsRecipientPhoneProfile extends WebSocketMessageBase {
    private final boolean deferredRetrieval;

    public MmsRecipientPhoneProfile(boolean deferredRetrieval) {
        this.deferredRetrieval = deferredRetrieval;
    }

    public boolean isDeferredRetrieval() { return deferredRetrieval; }
}
