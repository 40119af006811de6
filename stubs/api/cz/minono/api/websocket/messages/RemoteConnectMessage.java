// Stand-in for cz.minono.api.
package cz.minono.api.websocket.messages;

import cz.minono.api.http.auth.JwtRequest;
import cz.minono.api.websocket.WebSocketMessageBase;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.api.websocket.model.smsc.SmscConnectModel;
import cz.minono.api.websocket.model.smsc.SmscSessionId;

/**
 * Connects a new phone, sent by SMS from the frame's phone or through the SMSC; the answer holds
 * the connected phone, and the open session's id when the session is kept open.
 */
public class RemoteConnectMessage extends WebSocketMessageBase {
    private final SmscConnectModel smscConnectModel;
    private final String smscNumber;
    private final String numberToConnectTo;
    private final String customNameToConnectTo;
    private final JwtRequest jwtRequest;
    private final boolean keepOpen;
    private PhoneInfoModel connectedPhone;
    private SmscSessionId smscSessionId;

    public RemoteConnectMessage(SmscConnectModel smscConnectModel, String smscNumber, String numberToConnectTo,
                                String customNameToConnectTo, JwtRequest jwtRequest, boolean keepOpen) {
        this.smscConnectModel = smscConnectModel;
        this.smscNumber = smscNumber;
        this.numberToConnectTo = numberToConnectTo;
        this.customNameToConnectTo = customNameToConnectTo;
        this.jwtRequest = jwtRequest;
        this.keepOpen = keepOpen;
    }

    public SmscConnectModel getSmscConnectModel() { return smscConnectModel; }

    public String getNumberToConnectTo() { return numberToConnectTo; }

    public String getCustomNameToConnectTo() { return customNameToConnectTo; }

    public boolean isKeepOpen() { return keepOpen; }

    public PhoneInfoModel getConnectedPhone() { return connectedPhone; }

    public void setConnectedPhone(PhoneInfoModel connectedPhone) { this.connectedPhone = connectedPhone; }

    public SmscSessionId getSmscSessionId() { return smscSessionId; }

    public void setSmscSessionId(SmscSessionId smscSessionId) { this.smscSessionId = smscSessionId; }
}
