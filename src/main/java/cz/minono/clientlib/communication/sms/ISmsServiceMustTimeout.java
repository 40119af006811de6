package cz.minono.clientlib.communication.sms;

import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.clientlib.Constants;
import cz.minono.clientlib.model.SmsSendMessageId;

/**
 * Unlike the wait services, these timeouts are plain int seconds, not CustomTimeout.
 */
public interface ISmsServiceMustTimeout {

    /**
     * waits for smsDeliveryReport according to smsSendReqId - return TRUE if NOT RECEIVED WITHIN TIMEOUT
     *
     * @return FALSE when received
     */
    default boolean deliveryReport(SmsSendMessageId smsSendReqId) { return deliveryReport(smsSendReqId, Constants.USE_DEFAULT_TIMEOUT); }

    /**
     * waits for smsDeliveryReport according to smsSendReqId - return TRUE if NOT RECEIVED WITHIN timeoutSeconds
     *
     * @return FALSE when received
     */
    boolean deliveryReport(SmsSendMessageId smsSendReqId, int timeoutSeconds);

    /**
     * !NOT CONNECTED WITH SMS SEND , mean also received SYSTEM MESSAGE!
     * waits for any smsReceive on phone -> RETURN TRUE if TIMEOUT
     *
     * @return FALSE when received
     */
    default boolean smsReceive(PhoneInfoModel phoneReceiver) { return smsReceive(phoneReceiver, Constants.USE_DEFAULT_TIMEOUT); }

    /**
     * !NOT CONNECTED WITH SMS SEND , mean also received SYSTEM MESSAGE!
     * waits for any smsReceive on phone -> RETURN TRUE if TIMEOUT
     *
     * @return FALSE when received
     */
    boolean smsReceive(PhoneInfoModel phoneReceiver, int timeoutSeconds);

}
