package cz.minono.clientlib.model.sms;

import cz.minono.api.websocket.model.sms.SmsReceiveModel;
import cz.minono.api.websocket.model.sms.SmsSendResponseModel;

import java.util.List;

/**
 * One SMS sent and received: the send response and all received parts, in part order.
 */
public class SmsGroup {
    private final SmsSendResponseModel sendResponse;
    private final List<SmsReceiveModel> receivedParts;

    public SmsGroup(SmsSendResponseModel sendResponse, List<SmsReceiveModel> receivedParts) {
        this.sendResponse = sendResponse;
        this.receivedParts = receivedParts;
    }

    public SmsSendResponseModel getSendResponse() {
        return sendResponse;
    }

    public List<SmsReceiveModel> getReceivedParts() {
        return receivedParts;
    }
}
