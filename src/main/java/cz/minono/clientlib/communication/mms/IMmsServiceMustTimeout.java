/*
 * Declares boolean checks, one per MMS PDU kind, keyed by the send request id or by a phone. Each
 * single-argument default calls its two-argument overload with Constants.DEFAULT_TIMEOUT, a
 * CustomTimeout holding USE_DEFAULT_TIMEOUT (-1) that asks MMS Params to use its default timeout.
 * Implementers therefore only write the two-argument forms.
 */
package cz.minono.clientlib.communication.mms;

import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.clientlib.Constants;
import cz.minono.clientlib.model.CustomTimeout;
import cz.minono.clientlib.model.MmsSendMessageId;

public interface IMmsServiceMustTimeout {
    default boolean mmsConf(MmsSendMessageId mmsSendReqId) {
        return mmsConf(mmsSendReqId, Constants.DEFAULT_TIMEOUT);
    }

    boolean mmsConf(MmsSendMessageId mmsSendReqId, CustomTimeout customTimeout);

    default boolean notificationInd(PhoneInfoModel phoneRecipient) {
        return notificationInd(phoneRecipient, Constants.DEFAULT_TIMEOUT);
    }

    boolean notificationInd(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout);

    default boolean retrieveConf(PhoneInfoModel phoneRecipient) {
        return retrieveConf(phoneRecipient, Constants.DEFAULT_TIMEOUT);
    }

    boolean retrieveConf(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout);

    default boolean notifyRespInd(PhoneInfoModel phoneRecipient) {
        return notifyRespInd(phoneRecipient, Constants.DEFAULT_TIMEOUT);
    }

    boolean notifyRespInd(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout);

    /**
     * The delivery check is keyed by the sending phone, while the other phone-keyed checks here
     * take the recipient.
     */
    default boolean deliveryInd(PhoneInfoModel phoneSender) {
        return deliveryInd(phoneSender, Constants.DEFAULT_TIMEOUT);
    }

    boolean deliveryInd(PhoneInfoModel phoneSender, CustomTimeout customTimeout);
}
