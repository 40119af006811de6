package cz.minono.clientlib.communication.remoteconnect;

import cz.minono.api.http.auth.JwtRequest;
import cz.minono.api.utils.Tuple;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.api.websocket.model.smsc.SmscConnectModel;
import cz.minono.api.websocket.model.smsc.SmscSessionId;
import cz.minono.clientlib.model.CustomTimeout;

/**
 * Connect variants exist by SMS, by SMSC, and by SMSC with the session kept open. Each has an
 * overload that defaults to WAIT_FOR_PHONE_TIMEOUT.
 */
public interface IRemoteConnectService {

    /**
     * Interface fields are implicitly public static final. This one value is the default timeout
     * for all three connect variants, so changing it changes every no-timeout overload.
     */
    CustomTimeout WAIT_FOR_PHONE_TIMEOUT = CustomTimeout.CUSTOM_TIMEOUT_20;
    /**
     * connects phoneReceiver with information from phoneSender by sms
     */
    default PhoneInfoModel connectWithSms(PhoneInfoModel phoneSender, String numberToConnectTo, String customNameToConnectTo, JwtRequest jwtRequest) {
        return connectWithSms(phoneSender, numberToConnectTo, customNameToConnectTo, jwtRequest, WAIT_FOR_PHONE_TIMEOUT);
    }

    /**
     * connects phoneReceiver with information from phoneSender by sms
     */
    PhoneInfoModel connectWithSms(PhoneInfoModel phoneSender, String numberToConnectTo, String customNameToConnectTo, JwtRequest jwtRequest, CustomTimeout timeout);

    /**
     * connects phoneReceiver with information from phoneSender by smsc
     */
    default PhoneInfoModel connectWithSmsc(SmscConnectModel smscConnectModel, String smscNumber, String numberToConnectTo, String customNameToConnectTo, JwtRequest jwtRequest) {
        return connectWithSmsc(smscConnectModel, smscNumber, numberToConnectTo, customNameToConnectTo, jwtRequest, WAIT_FOR_PHONE_TIMEOUT);
    }

    /**
     * connects phoneReceiver with information from phoneSender by smsc
     */
    PhoneInfoModel connectWithSmsc(SmscConnectModel smscConnectModel, String smscNumber, String numberToConnectTo, String customNameToConnectTo, JwtRequest jwtRequest, CustomTimeout timeout);

//**************KEEP OPEN SMSC CONNECTION:**********************************************************************************************************************************************

    /**
     * connects phoneReceiver with information from phoneSender by smsc WITH KEEPING SMSC CONNECTION OPEN
     */
    default Tuple<PhoneInfoModel, SmscSessionId> connectWithSmscKeepOpen(SmscConnectModel smscConnectModel, String smscNumber, String numberToConnectTo, String customNameToConnectTo, JwtRequest jwtRequest) {
        // The returned SmscSessionId refers to a connection that is left open. The caller holds
        // that id.
        return connectWithSmscKeepOpen(smscConnectModel, smscNumber, numberToConnectTo, customNameToConnectTo, jwtRequest, WAIT_FOR_PHONE_TIMEOUT);
    }

    /**
     * connects phoneReceiver with information from phoneSender by smsc WITH KEEPING SMSC CONNECTION OPEN
     */
    Tuple<PhoneInfoModel, SmscSessionId> connectWithSmscKeepOpen(SmscConnectModel smscConnectModel, String smscNumber, String numberToConnectTo, String customNameToConnectTo, JwtRequest jwtRequest, CustomTimeout timeout);
}
