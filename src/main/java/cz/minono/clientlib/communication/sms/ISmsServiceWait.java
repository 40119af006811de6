package cz.minono.clientlib.communication.sms;

import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.api.websocket.model.sms.SmsDeliveryReport;
import cz.minono.api.websocket.model.sms.SmsReceiveModel;
import cz.minono.api.websocket.model.sms.SmsSendResponseModel;
import cz.minono.clientlib.Constants;
import cz.minono.clientlib.model.CustomTimeout;
import cz.minono.clientlib.model.SmsSendMessageId;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method that takes no timeout delegates to Constants.DEFAULT_TIMEOUT. Only the
 * count-and-timeout overloads need implementing.
 */
public interface ISmsServiceWait {

    /**
     * reading serviceMessages and filter smsSendResponse by given SmsSendReqId
     *
     * @return one smsSendResponse or exception
     */
    default SmsSendResponseModel smsSendSuccessfully(SmsSendMessageId smsSendReqId) {
        return smsSendSuccessfully(smsSendReqId, Constants.DEFAULT_TIMEOUT);
    }

    /**
     * reading serviceMessages and filter smsSendResponse by given SmsSendReqId
     *
     * @return one smsSendResponse or exception
     */
    SmsSendResponseModel smsSendSuccessfully(SmsSendMessageId smsSendReqId, CustomTimeout timeout);

    /**
     * !NOT CONNECTED WITH SMS SEND , mean take ANY SMS received -> , if there was before send smsSendModel and it failed, you get it!
     * get anySms receive-message - one from PHONE
     */
    default SmsReceiveModel anySmsReceive(PhoneInfoModel phoneRecipient) {
        return anySmsReceive(phoneRecipient, Constants.DEFAULT_TIMEOUT);
    }

    /**
     * No javadoc is given here; the "any SMS" note on the overloads around it applies as well.
     */
    default SmsReceiveModel anySmsReceive(PhoneInfoModel phoneRecipient, CustomTimeout timeout) {
        // This asks for a count of 1 and takes element 0, so an empty result list throws
        // IndexOutOfBoundsException.
        return anySmsReceive(phoneRecipient, 1, timeout).get(0);
    }

    /**
     * Taking a count, this returns one SmsReceiveModel per received message. Use
     * anySmsReceiveAllParts to get parts grouped per message.
     */
    default List<SmsReceiveModel> anySmsReceive(PhoneInfoModel phoneRecipient, int count) {
        return anySmsReceive(phoneRecipient, count, Constants.DEFAULT_TIMEOUT);
    }

    /**
     * !NOT CONNECTED WITH SMS SEND , mean take ANY SMS received -> , if there was before send smsSendModel and it failed, you get it!
     * try to get nSmsCount receive-messages for / from PHONE
     */
    List<SmsReceiveModel> anySmsReceive(PhoneInfoModel phoneRecipient, int nSmsCount, CustomTimeout timeout);

    /**
     * !NOT CONNECTED WITH SMS SEND , mean take ANY SMS received -> , if there was before send smsSendModel and it failed, you get it!
     * ⚠ one multipart sms is one ArrayList ⚠
     * get all anySms receive-message parts - one from PHONE
     */
    default List<SmsReceiveModel> anySmsReceiveAllParts(PhoneInfoModel phoneReceiver) {
        return anySmsReceiveAllParts(phoneReceiver, Constants.DEFAULT_TIMEOUT);
    }

    /**
     * !NOT CONNECTED WITH SMS SEND , mean take ANY SMS received -> , if there was before send smsSendModel and it failed, you get it!
     * ⚠ one multipart sms is one ArrayList ⚠
     * get all anySms receive-message parts - one from PHONE
     */
    default List<SmsReceiveModel> anySmsReceiveAllParts(PhoneInfoModel phoneReceiver, CustomTimeout timeout) {
        // This asks for one message and returns its inner ArrayList of parts. The result is all
        // parts of a single multipart SMS, not one part.
        return anySmsReceiveAllParts(phoneReceiver, 1, timeout).get(0);
    }


    /**
     * !NOT CONNECTED WITH SMS SEND , mean take ANY SMS received -> , if there was before send smsSendModel and it failed, you get it!
     * ⚠ one multipart sms is one ArrayList ⚠
     * get nSmsCount-messages anySms receive-message parts - for PHONE
     */
    default List<ArrayList<SmsReceiveModel>> anySmsReceiveAllParts(PhoneInfoModel phoneReceiver, int nSmsCount) {
        // Each inner ArrayList holds the parts of one message. The outer list is expected to hold
        // nSmsCount messages.
        return anySmsReceiveAllParts(phoneReceiver, nSmsCount, Constants.DEFAULT_TIMEOUT);
    }

    /**
     * !NOT CONNECTED WITH SMS SEND , mean take ANY SMS received -> , if there was before send smsSendModel and it failed, you get it!
     * ⚠ one multipart sms is one ArrayList ⚠
     * get nSmsCount-messages anySms receive-message parts - for PHONE
     */
    List<ArrayList<SmsReceiveModel>> anySmsReceiveAllParts(PhoneInfoModel phoneReceiver, int nSmsCount, CustomTimeout timeout);

    /**
     * read serviceMessages and filter smsDeliveryReport by given SmsSendReqId
     */
    default SmsDeliveryReport anyDeliveryReport(SmsSendMessageId smsSendReqId) {
        return anyDeliveryReport(smsSendReqId, Constants.DEFAULT_TIMEOUT);
    }

    /**
     * read serviceMessages and filter smsDeliveryReport by given SmsSendReqId
     */
    SmsDeliveryReport anyDeliveryReport(SmsSendMessageId smsSendReqId, CustomTimeout timeout);
}
