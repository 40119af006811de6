/*
 * Asks the server to connect a phone, either by SMS from a test phone or through an SMSC session,
 * and returns the phone the server reports as connected. Each call blocks for the reply within the
 * caller's timeout. The two SMSC variants share one private method that validates the SMSC
 * connection model before sending.
 */
package cz.minono.clientlib.communication.remoteconnect;

import cz.minono.api.http.auth.JwtRequest;
import cz.minono.api.utils.Preconditions;
import cz.minono.api.utils.Tuple;
import cz.minono.api.websocket.messages.RemoteConnectMessage;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.api.websocket.model.smsc.SmscConnectModel;
import cz.minono.api.websocket.model.smsc.SmscSessionId;
import cz.minono.clientlib.model.CustomTimeout;
import cz.minono.clientlib.validations.model.SmscConnectModelValidator;
import cz.minono.clientlib.websocket.WebSocketClient;

public class RemoteConnectService implements IRemoteConnectService {
    private final WebSocketClient webSocketClient;

    public RemoteConnectService(WebSocketClient webSocketClient) {
        this.webSocketClient = webSocketClient;
    }

    @Override
    public PhoneInfoModel connectWithSms(PhoneInfoModel phoneSender, String numberToConnectTo, String customNameToConnectTo, JwtRequest jwtRequest, CustomTimeout timeout) {
        // For the SMS route the SMSC model and number are null, and no SMSC validation runs on
        // this path.
        RemoteConnectMessage request = new RemoteConnectMessage(null, null, numberToConnectTo, customNameToConnectTo, jwtRequest, false);
        request.setPhone(Preconditions.checkNotNull(phoneSender, "phoneSender").getNumber());
        return webSocketClient.request(request, RemoteConnectMessage.class, timeout).getConnectedPhone();
    }

    @Override
    public PhoneInfoModel connectWithSmsc(SmscConnectModel smscConnectModel, String smscNumber, String numberToConnectTo, String customNameToConnectTo, JwtRequest jwtRequest, CustomTimeout timeout) {
        return connectWithSmsc(new RemoteConnectMessage(smscConnectModel, smscNumber, numberToConnectTo, customNameToConnectTo, jwtRequest, false), timeout).getConnectedPhone();
    }

    @Override
    public Tuple<PhoneInfoModel, SmscSessionId> connectWithSmscKeepOpen(SmscConnectModel smscConnectModel, String smscNumber, String numberToConnectTo, String customNameToConnectTo, JwtRequest jwtRequest, CustomTimeout timeout) {
        // The final constructor argument is true only here, and only this variant reads the
        // session id from the reply.
        RemoteConnectMessage answer = connectWithSmsc(new RemoteConnectMessage(smscConnectModel, smscNumber, numberToConnectTo, customNameToConnectTo, jwtRequest, true), timeout);
        return new Tuple<>(answer.getConnectedPhone(), answer.getSmscSessionId());
    }

    private RemoteConnectMessage connectWithSmsc(RemoteConnectMessage request, CustomTimeout timeout) {
        // A model that fails validation stops the call before any request is sent.
        SmscConnectModelValidator.validate(request.getSmscConnectModel());
        return webSocketClient.request(request, RemoteConnectMessage.class, timeout);
    }
}
