// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mms;

import cz.minono.api.websocket.WebSocketMessageBase;

/** How the frame's phone retrieves MMS: deferred retrieval answers with an Acknowledge-ind. */
public class MmsRecipientPhoneProfile extends WebSocketMessageBase {
    private final boolean deferredRetrieval;

    public MmsRecipientPhoneProfile(boolean deferredRetrieval) {
        this.deferredRetrieval = deferredRetrieval;
    }

    public boolean isDeferredRetrieval() { return deferredRetrieval; }
}
