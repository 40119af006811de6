package cz.minono.clientlib.communication.sms;

import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.api.websocket.model.sms.SmsSendModel;
import cz.minono.clientlib.model.sms.SmsGroup;

/**
 * The result combines the send and the receive of one SMS.
 */
public interface ISmsGroupService {
    /**
     * SEND SMS from phoneSender and receive it on phoneReceiver
     */
    SmsGroup sendSmsAndReceive(SmsSendModel smsSendModel, PhoneInfoModel phoneSender, PhoneInfoModel phoneReceiver);
}
