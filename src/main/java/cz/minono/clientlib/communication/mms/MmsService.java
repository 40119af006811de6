/*
 * Sends MMS requests over the shared WebSocketClient and waits for the protocol messages that
 * follow, or checks that they do not come. One object implements all three interfaces: waitFor and
 * mustTimeoutFor return this, so they are views on the same instance rather than new state. Waits
 * that take a phone match messages for that phone; the send confirmation is matched by the id that
 * sendMms returns.
 */
package cz.minono.clientlib.communication.mms;

import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.model.mms.MmsSendModel;
import cz.minono.api.websocket.model.mms.pdus.AcknowledgeIndModel;
import cz.minono.api.websocket.model.mms.pdus.DeliveryIndModel;
import cz.minono.api.websocket.model.mms.pdus.NotificationIndModel;
import cz.minono.api.websocket.model.mms.pdus.NotifyRespIndModel;
import cz.minono.api.websocket.model.mms.pdus.RetrieveConfModel;
import cz.minono.api.websocket.model.mms.pdus.SendConfModel;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.clientlib.communication.profiles.IProfileService;
import cz.minono.clientlib.communication.profiles.ProfileService;
import cz.minono.clientlib.model.CustomTimeout;
import cz.minono.clientlib.model.MmsSendMessageId;
import cz.minono.clientlib.validations.model.MessageIdValidator;
import cz.minono.clientlib.validations.model.MmsSendModelValidator;
import cz.minono.clientlib.websocket.WebSocketClient;

import java.util.List;

/**
 * Direct MMS service with its waits and must-timeout checks.
 */
public class MmsService implements IMmsService, IMmsServiceWait, IMmsServiceMustTimeout {
    private final WebSocketClient webSocketClient;
    /**
     * One ProfileService per MmsService, built on the same client and returned by Profile on every
     * call.
     */
    private final ProfileService profileService;

    public MmsService(WebSocketClient webSocketClient) {
        this.webSocketClient = webSocketClient;
        profileService = new ProfileService(webSocketClient);
    }

    @Override
    public MmsSendMessageId sendMms(MmsSendModel mms, PhoneInfoModel phoneRecipient) {
        // The model is validated first, and its phone field is then overwritten with the
        // recipient's number, so the caller's model object is altered.
        MmsSendModelValidator.validate(mms);
        mms.setPhone(Preconditions.checkNotNull(phoneRecipient, "phoneRecipient").getNumber());
        // This only sends; the returned id is what anyMmsConf and mmsConf later match replies
        // against.
        return new MmsSendMessageId(webSocketClient.send(mms));
    }

    @Override
    public IMmsServiceWait waitFor() {
        return this;
    }

    @Override
    public IMmsServiceMustTimeout mustTimeoutFor() {
        return this;
    }

    @Override
    public IProfileService Profile() {
        return profileService;
    }

    @Override
    public SendConfModel anyMmsConf(MmsSendMessageId mmsSendReqId, CustomTimeout customTimeout) {
        MessageIdValidator.validate(mmsSendReqId);
        // Waits for the SendConfModel that replies to the sent request's message id.
        return webSocketClient.waitForReply(SendConfModel.class, mmsSendReqId.getMessageId(), customTimeout);
    }

    @Override
    public List<NotificationIndModel> anyNotificationInd(PhoneInfoModel phoneRecipient, int expectedCount, CustomTimeout customTimeout) {
        return webSocketClient.waitFor(NotificationIndModel.class, phoneRecipient, expectedCount, customTimeout);
    }

    @Override
    public RetrieveConfModel anyRetrieveConf(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout) {
        // Each single-result wait asks for a count of 1 and returns element 0 of the list.
        return anyRetrieveConf(phoneRecipient, 1, customTimeout).get(0);
    }

    @Override
    public List<RetrieveConfModel> anyRetrieveConf(PhoneInfoModel phoneRecipient, int expectedCount, CustomTimeout customTimeout) {
        return webSocketClient.waitFor(RetrieveConfModel.class, phoneRecipient, expectedCount, customTimeout);
    }

    @Override
    public NotifyRespIndModel anyNotifyRespInd(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout) {
        return anyNotifyRespInd(phoneRecipient, 1, customTimeout).get(0);
    }

    @Override
    public List<NotifyRespIndModel> anyNotifyRespInd(PhoneInfoModel phoneRecipient, int expectedCount, CustomTimeout customTimeout) {
        return webSocketClient.waitFor(NotifyRespIndModel.class, phoneRecipient, expectedCount, customTimeout);
    }

    @Override
    public DeliveryIndModel anyDeliveryInd(PhoneInfoModel phoneSender, CustomTimeout customTimeout) {
        // The phone passed here is the one named as sender, while the other waits take the
        // recipient.
        return anyDeliveryInd(phoneSender, 1, customTimeout).get(0);
    }

    @Override
    public List<DeliveryIndModel> anyDeliveryInd(PhoneInfoModel phoneSender, int expectedCount, CustomTimeout customTimeout) {
        return webSocketClient.waitFor(DeliveryIndModel.class, phoneSender, expectedCount, customTimeout);
    }

    @Override
    public AcknowledgeIndModel anyAcknowledgeInd(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout) {
        return anyAcknowledgeInd(phoneRecipient, 1, customTimeout).get(0);
    }

    @Override
    public List<AcknowledgeIndModel> anyAcknowledgeInd(PhoneInfoModel phoneRecipient, int expectedCount, CustomTimeout customTimeout) {
        return webSocketClient.waitFor(AcknowledgeIndModel.class, phoneRecipient, expectedCount, customTimeout);
    }

    @Override
    public boolean mmsConf(MmsSendMessageId mmsSendReqId, CustomTimeout customTimeout) {
        MessageIdValidator.validate(mmsSendReqId);
        // Must-timeout checks return a boolean instead of messages. This one matches with replyTo
        // on the send id, and the phone-based checks below use onPhone.
        return webSocketClient.mustTimeout(SendConfModel.class, WebSocketClient.replyTo(mmsSendReqId.getMessageId()), customTimeout);
    }

    @Override
    public boolean notificationInd(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout) {
        return webSocketClient.mustTimeout(NotificationIndModel.class, WebSocketClient.onPhone(phoneRecipient), customTimeout);
    }

    @Override
    public boolean retrieveConf(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout) {
        return webSocketClient.mustTimeout(RetrieveConfModel.class, WebSocketClient.onPhone(phoneRecipient), customTimeout);
    }

    @Override
    public boolean notifyRespInd(PhoneInfoModel phoneRecipient, CustomTimeout customTimeout) {
        return webSocketClient.mustTimeout(NotifyRespIndModel.class, WebSocketClient.onPhone(phoneRecipient), customTimeout);
    }

    @Override
    public boolean deliveryInd(PhoneInfoModel phoneSender, CustomTimeout customTimeout) {
        // The absence check for delivery indications also uses the phone given as sender.
        return webSocketClient.mustTimeout(DeliveryIndModel.class, WebSocketClient.onPhone(phoneSender), customTimeout);
    }
}
