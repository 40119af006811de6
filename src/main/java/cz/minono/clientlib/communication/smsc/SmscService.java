/*
 * Opens, uses and closes SMSC sessions through blocking requests with the default timeout,
 * validating each input before sending. The session id returned by connect is what sendSms and
 * close need, and close sends that id itself as the request.
 */
package cz.minono.clientlib.communication.smsc;

import cz.minono.api.websocket.messages.ResultMessage;
import cz.minono.api.websocket.model.smsc.SmscConnectModel;
import cz.minono.api.websocket.model.smsc.SmscSendModel;
import cz.minono.api.websocket.model.smsc.SmscSessionId;
import cz.minono.clientlib.Constants;
import cz.minono.clientlib.validations.model.MessageIdValidator;
import cz.minono.clientlib.validations.model.SmscConnectModelValidator;
import cz.minono.clientlib.validations.model.SmscSendSmsModelValidator;
import cz.minono.clientlib.websocket.WebSocketClient;

public class SmscService implements ISmscService {
    private final WebSocketClient webSocketClient;

    public SmscService(WebSocketClient webSocketClient) {
        this.webSocketClient = webSocketClient;
    }

    @Override
    public SmscSessionId connect(SmscConnectModel smscConnectModel) {
        SmscConnectModelValidator.validate(smscConnectModel);
        // The server's reply object is returned as the session id.
        return webSocketClient.request(smscConnectModel, SmscSessionId.class, Constants.DEFAULT_TIMEOUT);
    }

    @Override
    public boolean sendSms(SmscSendModel smscSendModel) {
        SmscSendSmsModelValidator.validate(smscSendModel);
        // The embedded session id is checked with the same validator as message ids.
        MessageIdValidator.validate(smscSendModel.getSessionId());
        return webSocketClient.request(smscSendModel, ResultMessage.class, Constants.DEFAULT_TIMEOUT).isSuccess();
    }

    @Override
    public boolean close(SmscSessionId smscSessionId) {
        MessageIdValidator.validate(smscSessionId);
        // Returns only the success flag of the reply.
        return webSocketClient.request(smscSessionId, ResultMessage.class, Constants.DEFAULT_TIMEOUT).isSuccess();
    }
}
