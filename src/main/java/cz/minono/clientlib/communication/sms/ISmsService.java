/*
 * Entry point for SMS: sendSms returns an SmsSendMessageId, which the waitFor and mustTimeoutFor
 * helpers take to match the send response and delivery report.
 */
package cz.minono.clientlib.communication.sms;

import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.api.websocket.model.sms.SmsSendModel;
import cz.minono.clientlib.model.SmsSendMessageId;

public interface ISmsService {

    /**
     * SMS SEND
     */
    SmsSendMessageId sendSms(SmsSendModel smsSendModel, PhoneInfoModel phoneSender);

    ISmsGroupService SmsGroup();

    ISmsServiceWait waitFor();

    ISmsServiceMustTimeout mustTimeoutFor();
}
