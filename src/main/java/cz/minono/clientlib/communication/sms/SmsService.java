/*
 * Sends SMS from a phone and waits for the send response, delivery reports and received parts, or
 * checks that they do not come, all over the shared WebSocketClient. One object implements all
 * four interfaces, and SmsGroup, waitFor and mustTimeoutFor return this. Received parts are
 * grouped into messages by sender and reference, and the multi-part wait finishes only once enough
 * messages have all their parts.
 */
package cz.minono.clientlib.communication.sms;

import cz.minono.api.utils.ListUtils;
import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.api.websocket.model.sms.SmsDeliveryReport;
import cz.minono.api.websocket.model.sms.SmsReceiveModel;
import cz.minono.api.websocket.model.sms.SmsSendModel;
import cz.minono.api.websocket.model.sms.SmsSendResponseModel;
import cz.minono.clientlib.model.CustomTimeout;
import cz.minono.clientlib.model.SmsSendMessageId;
import cz.minono.clientlib.model.sms.SmsGroup;
import cz.minono.clientlib.validations.model.MessageIdValidator;
import cz.minono.clientlib.validations.model.SmsSendModelValidator;
import cz.minono.clientlib.websocket.WebSocketClient;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SMS service with its waits, must-timeout checks and groups.
 */
public class SmsService implements ISmsService, ISmsServiceWait, ISmsServiceMustTimeout, ISmsGroupService {
    private final WebSocketClient webSocketClient;

    public SmsService(WebSocketClient webSocketClient) {
        this.webSocketClient = webSocketClient;
    }

    @Override
    public SmsSendMessageId sendSms(SmsSendModel smsSendModel, PhoneInfoModel phoneSender) {
        SmsSendModelValidator.validate(smsSendModel);
        // After validation, the model's phone field is overwritten with the sender's number, so
        // the caller's model is altered.
        smsSendModel.setPhone(Preconditions.checkNotNull(phoneSender, "phoneSender").getNumber());
        return new SmsSendMessageId(webSocketClient.send(smsSendModel));
    }

    @Override
    public ISmsGroupService SmsGroup() {
        return this;
    }

    @Override
    public ISmsServiceWait waitFor() {
        return this;
    }

    @Override
    public ISmsServiceMustTimeout mustTimeoutFor() {
        return this;
    }

    @Override
    public SmsSendResponseModel smsSendSuccessfully(SmsSendMessageId smsSendReqId, CustomTimeout timeout) {
        MessageIdValidator.validate(smsSendReqId);
        return webSocketClient.waitForReply(SmsSendResponseModel.class, smsSendReqId.getMessageId(), timeout);
    }

    @Override
    public List<SmsReceiveModel> anySmsReceive(PhoneInfoModel phoneRecipient, int nSmsCount, CustomTimeout timeout) {
        return webSocketClient.waitFor(SmsReceiveModel.class, phoneRecipient, nSmsCount, timeout);
    }

    @Override
    public List<ArrayList<SmsReceiveModel>> anySmsReceiveAllParts(PhoneInfoModel phoneReceiver, int nSmsCount, CustomTimeout timeout) {
        // firstCompleteMessages yields null until nSmsCount complete messages are present, and
        // otherwise their parts, which become the result.
        List<SmsReceiveModel> parts = webSocketClient.waitFor(SmsReceiveModel.class, WebSocketClient.onPhone(phoneReceiver),
                phoneReceiver.getNumber(), received -> firstCompleteMessages(received, nSmsCount), timeout);
        // The parts are grouped again, so each inner list is one message in part order, ordered by
        // when its first part arrived.
        return ListUtils.newList(group(parts).values());
    }

    @Override
    public SmsDeliveryReport anyDeliveryReport(SmsSendMessageId smsSendReqId, CustomTimeout timeout) {
        MessageIdValidator.validate(smsSendReqId);
        return webSocketClient.waitForReply(SmsDeliveryReport.class, smsSendReqId.getMessageId(), timeout);
    }

    @Override
    public boolean deliveryReport(SmsSendMessageId smsSendReqId, int timeoutSeconds) {
        MessageIdValidator.validate(smsSendReqId);
        // Whole seconds are wrapped in a CustomTimeout for the check.
        return webSocketClient.mustTimeout(SmsDeliveryReport.class, WebSocketClient.replyTo(smsSendReqId.getMessageId()), new CustomTimeout(timeoutSeconds));
    }

    @Override
    public boolean smsReceive(PhoneInfoModel phoneReceiver, int timeoutSeconds) {
        return webSocketClient.mustTimeout(SmsReceiveModel.class, WebSocketClient.onPhone(phoneReceiver), new CustomTimeout(timeoutSeconds));
    }

    @Override
    public SmsGroup sendSmsAndReceive(SmsSendModel smsSendModel, PhoneInfoModel phoneSender, PhoneInfoModel phoneReceiver) {
        // Sends, waits for the send response, and only then starts waiting for the receiver's
        // parts, using the overloads without a timeout.
        SmsSendResponseModel sendResponse = smsSendSuccessfully(sendSms(smsSendModel, phoneSender));
        return new SmsGroup(sendResponse, anySmsReceiveAllParts(phoneReceiver));
    }

    /**
     * The parts of the first nSmsCount messages whose parts all came, or null while fewer did.
     */
    private static List<SmsReceiveModel> firstCompleteMessages(List<SmsReceiveModel> received, int nSmsCount) {
        List<ArrayList<SmsReceiveModel>> complete = group(received).values().stream()
                .filter(message -> message.size() == message.get(0).getPartCount()).limit(nSmsCount).toList();
        return complete.size() < nSmsCount ? null : complete.stream().flatMap(List::stream).toList();
    }

    /**
     * The parts of each message (by sender and reference) in part order.
     */
    private static Map<String, ArrayList<SmsReceiveModel>> group(List<SmsReceiveModel> parts) {
        // LinkedHashMap keeps keys in the order their first part arrived, which decides which
        // messages count as first.
        Map<String, ArrayList<SmsReceiveModel>> messages = new LinkedHashMap<>();
        for (SmsReceiveModel part : parts) {
            // Parts from different senders that share a reference stay apart, because the key
            // joins sender and reference.
            messages.computeIfAbsent(part.getFrom() + "/" + part.getReference(), key -> new ArrayList<>()).add(part);
        }
        messages.values().forEach(message -> message.sort(Comparator.comparingInt(SmsReceiveModel::getPartNumber)));
        return messages;
    }
}
