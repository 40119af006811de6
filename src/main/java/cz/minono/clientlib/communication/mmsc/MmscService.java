/*
 * Acquires an MMSC route, submits MM7 requests, and waits for the MM7 requests the server forwards
 * or checks that they do not come. Route acquisition and submission block until a typed reply
 * arrives within the default timeout, while the waits take a count and a caller timeout. No
 * message here is filtered by phone: every predicate accepts any message of the requested type.
 */
package cz.minono.clientlib.communication.mmsc;

import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.messages.ResultMessage;
import cz.minono.api.websocket.model.mmsc.MM7DeliveryReportReqModel;
import cz.minono.api.websocket.model.mmsc.MM7DeliveryReqModel;
import cz.minono.api.websocket.model.mmsc.MM7ReadReplyReqModel;
import cz.minono.api.websocket.model.mmsc.MM7SubmitResponseModel;
import cz.minono.api.websocket.model.mmsc.MmscAcquireRouteModel;
import cz.minono.api.websocket.model.mmsc.send.MmscSendModel;
import cz.minono.clientlib.Constants;
import cz.minono.clientlib.model.CustomTimeout;
import cz.minono.clientlib.websocket.WebSocketClient;

import java.util.List;

/**
 * MMSC service; MM7 requests reach only the holder of their route.
 */
public class MmscService implements IMmscService, IMmscServiceWait, IMmscServiceMustTimeout {
    /**
     * Passed to each wait in the slot where SmsService passes a phone number.
     */
    private static final String ROUTE = "acquired MMSC route";

    private final WebSocketClient webSocketClient;

    public MmscService(WebSocketClient webSocketClient) {
        this.webSocketClient = webSocketClient;
    }

    @Override
    public IMmscServiceWait waitFor() {
        return this;
    }

    @Override
    public IMmscServiceMustTimeout mustTimeoutFor() {
        return this;
    }

    @Override
    public boolean acquirePortRouter(MmscAcquireRouteModel router) {
        Preconditions.checkNotNull(router, "router");
        // Returns only the success flag of the ResultMessage reply.
        return webSocketClient.request(router, ResultMessage.class, Constants.DEFAULT_TIMEOUT).isSuccess();
    }

    @Override
    public MM7SubmitResponseModel sendMms(MmscSendModel mm7SubmitReqModel) {
        Preconditions.checkNotNull(mm7SubmitReqModel, "mm7SubmitReqModel");
        // Returns the typed MM7 submit response the server sends back.
        return webSocketClient.request(mm7SubmitReqModel, MM7SubmitResponseModel.class, Constants.DEFAULT_TIMEOUT);
    }

    @Override
    public List<MM7DeliveryReqModel> anyDeliveryReq(int count, CustomTimeout timeout) {
        // The predicate accepts every message of this type, so no sender or content filter
        // applies.
        return webSocketClient.waitFor(MM7DeliveryReqModel.class, message -> true, ROUTE, count, timeout);
    }

    @Override
    public List<MM7DeliveryReportReqModel> anyDeliveryReportReq(int count, CustomTimeout timeout) {
        return webSocketClient.waitFor(MM7DeliveryReportReqModel.class, message -> true, ROUTE, count, timeout);
    }

    @Override
    public List<MM7ReadReplyReqModel> anyReadReplyReq(int count, CustomTimeout timeout) {
        return webSocketClient.waitFor(MM7ReadReplyReqModel.class, message -> true, ROUTE, count, timeout);
    }

    @Override
    public boolean deliveryReq(CustomTimeout timeout) {
        // Unlike the waits, the absence checks pass no route label.
        return webSocketClient.mustTimeout(MM7DeliveryReqModel.class, message -> true, timeout);
    }

    @Override
    public boolean deliveryReportReq(CustomTimeout timeout) {
        return webSocketClient.mustTimeout(MM7DeliveryReportReqModel.class, message -> true, timeout);
    }

    @Override
    public boolean readReplay(CustomTimeout timeout) {
        return webSocketClient.mustTimeout(MM7ReadReplyReqModel.class, message -> true, timeout);
    }
}
