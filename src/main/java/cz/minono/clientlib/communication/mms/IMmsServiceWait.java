/*
 * Declares waits that return MMS PDU models, either as a single model or as a list when a count is
 * given. Defaults fill in Constants.DEFAULT_TIMEOUT, which asks MMS Params for its default
 * timeout. For the notification indication they also fill in a count of one, so implementers must
 * supply every remaining abstract overload.
 */
package cz.minono.clientlib.communication.mms;

import cz.minono.api.websocket.model.mms.pdus.AcknowledgeIndModel;
import cz.minono.api.websocket.model.mms.pdus.DeliveryIndModel;
import cz.minono.api.websocket.model.mms.pdus.NotificationIndModel;
import cz.minono.api.websocket.model.mms.pdus.NotifyRespIndModel;
import cz.minono.api.websocket.model.mms.pdus.RetrieveConfModel;
import cz.minono.api.websocket.model.mms.pdus.SendConfModel;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.clientlib.Constants;
import cz.minono.clientlib.model.CustomTimeout;
import cz.minono.clientlib.model.MmsSendMessageId;

import java.util.List;

public interface IMmsServiceWait {
    default SendConfModel anyMmsConf(MmsSendMessageId mmsSendReqId) {
        return anyMmsConf(mmsSendReqId, Constants.DEFAULT_TIMEOUT);
    }

    /**
     * Keyed by the MmsSendMessageId that IMmsService.sendMms returned, not by a phone; this is the
     * only wait here with no counted list form.
     */
    SendConfModel anyMmsConf(MmsSendMessageId mmsSendReqId, CustomTimeout customTimeout);

    default NotificationIndModel anyNotificationInd(PhoneInfoModel phoneRecipient) {
        return anyNotificationInd(phoneRecipient, Constants.DEFAULT_TIMEOUT);
    }

    /**
     * Reuses the counted overload with expectedCount 1 and returns element 0, so it needs that
     * overload to return a non-empty list; an empty one makes get(0) throw
     * IndexOutOfBoundsException.
     */
    default NotificationIndModel anyNotificationInd(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout) {
        return anyNotificationInd(phoneRecipient, 1, customTimeout).get(0);
    }

    /**
     * Keeps the caller's count and adds only the default timeout; for example, a count of 3
     * becomes anyNotificationInd(phone, 3, DEFAULT_TIMEOUT).
     */
    default List<NotificationIndModel> anyNotificationInd(PhoneInfoModel phoneRecipient, int expectedCount) {
        return anyNotificationInd(phoneRecipient, expectedCount, Constants.DEFAULT_TIMEOUT);
    }

    List<NotificationIndModel> anyNotificationInd(PhoneInfoModel phoneRecipient, int expectedCount, CustomTimeout customTimeout);

    /**
     * Unlike the notification indication, this PDU's single-result form with a timeout is
     * abstract. The same holds for the three PDU waits below, so each needs both a single and a
     * counted implementation.
     */
    default RetrieveConfModel anyRetrieveConf(PhoneInfoModel phoneRecipient) {
        return anyRetrieveConf(phoneRecipient, Constants.DEFAULT_TIMEOUT);
    }

    RetrieveConfModel anyRetrieveConf(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout);

    default List<RetrieveConfModel> anyRetrieveConf(PhoneInfoModel phoneRecipient, int expectedCount) {
        return anyRetrieveConf(phoneRecipient, expectedCount, Constants.DEFAULT_TIMEOUT);
    }

    List<RetrieveConfModel> anyRetrieveConf(PhoneInfoModel phoneRecipient, int expectedCount, CustomTimeout customTimeout);

    default NotifyRespIndModel anyNotifyRespInd(PhoneInfoModel phoneRecipient) {
        return anyNotifyRespInd(phoneRecipient, Constants.DEFAULT_TIMEOUT);
    }

    NotifyRespIndModel anyNotifyRespInd(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout);

    default List<NotifyRespIndModel> anyNotifyRespInd(PhoneInfoModel phoneRecipient, int expectedCount) {
        return anyNotifyRespInd(phoneRecipient, expectedCount, Constants.DEFAULT_TIMEOUT);
    }

    List<NotifyRespIndModel> anyNotifyRespInd(PhoneInfoModel phoneRecipient, int expectedCount, CustomTimeout customTimeout);

    /**
     * Delivery indications are awaited on the sending phone; every other phone-keyed wait in this
     * interface takes the recipient.
     */
    default DeliveryIndModel anyDeliveryInd(PhoneInfoModel phoneSender) {
        return anyDeliveryInd(phoneSender, Constants.DEFAULT_TIMEOUT);
    }

    DeliveryIndModel anyDeliveryInd(PhoneInfoModel phoneSender, CustomTimeout customTimeout);

    default List<DeliveryIndModel> anyDeliveryInd(PhoneInfoModel phoneSender, int expectedCount) {
        return anyDeliveryInd(phoneSender, expectedCount, Constants.DEFAULT_TIMEOUT);
    }

    List<DeliveryIndModel> anyDeliveryInd(PhoneInfoModel phoneSender, int expectedCount, CustomTimeout customTimeout);

    default AcknowledgeIndModel anyAcknowledgeInd(PhoneInfoModel phoneRecipient) {
        return anyAcknowledgeInd(phoneRecipient, Constants.DEFAULT_TIMEOUT);
    }

    AcknowledgeIndModel anyAcknowledgeInd(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout);

    default List<AcknowledgeIndModel> anyAcknowledgeInd(PhoneInfoModel phoneRecipient, int expectedCount) {
        return anyAcknowledgeInd(phoneRecipient, expectedCount, Constants.DEFAULT_TIMEOUT);
    }

    List<AcknowledgeIndModel> anyAcknowledgeInd(PhoneInfoModel phoneRecipient, int expectedCount, CustomTimeout customTimeout);

}
