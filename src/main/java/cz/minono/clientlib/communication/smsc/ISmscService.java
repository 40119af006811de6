package cz.minono.clientlib.communication.smsc;

import cz.minono.api.websocket.model.smsc.SmscConnectModel;
import cz.minono.api.websocket.model.smsc.SmscSendModel;
import cz.minono.api.websocket.model.smsc.SmscSessionId;

/**
 * Sessions of the SMSC (SMS Center) and the SMS sent through them.
 */
public interface ISmscService {

    /**
     * opens SMSC session
     *
     * @return id of the open session
     */
    SmscSessionId connect(SmscConnectModel smscConnectModel);

    /**
     * sends SMS through the open session that the model names
     *
     * @return TRUE when the SMSC accepted the SMS
     */
    boolean sendSms(SmscSendModel smscSendModel);

    /**
     * closes SMSC session
     *
     * @return TRUE when the session was open
     */
    boolean close(SmscSessionId smscSessionId);
}
