package cz.minono.clientlib.communication.smsc;

import cz.minono.api.websocket.model.smsc.SmscConnectModel;
import cz.minono.api.websocket.model.smsc.SmscSendModel;
import cz.minono.api.websocket.model.smsc.SmscSessionId;

/**
 * Sessions of the SMSC (SMS Center) and the SMS sent through them.
 */
public interface ISmscService {

    /**
     * opens SMSC session and returns its id
     */
    SmscSessionId connect(SmscConnectModel smscConnectModel);

    /**
     * sends SMS through the open session that the model names - FALSE when it is not open
     */
    boolean sendSms(SmscSendModel smscSendModel);

    /**
     * closes SMSC session - FALSE when it is not open
     */
    boolean close(SmscSessionId smscSessionId);
}
