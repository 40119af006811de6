package cz.minono.clientlib.communication.mmsc;

import cz.minono.api.websocket.model.mmsc.MM7SubmitResponseModel;
import cz.minono.api.websocket.model.mmsc.MmscAcquireRouteModel;
import cz.minono.api.websocket.model.mmsc.send.MmscSendModel;

/**
 * This is the MMSC entry point. waitFor() returns received MM7 messages, and mustTimeoutFor()
 * checks that they are absent.
 */
public interface IMmscService {

    /**
     * Waits that return the received MM7 request models.
     */
    IMmscServiceWait waitFor();

    /**
     * Waits that return true when the MM7 request did not arrive in time.
     */
    IMmscServiceMustTimeout mustTimeoutFor();

    boolean acquirePortRouter(MmscAcquireRouteModel router);
    
    /**
     * The parameter is named mm7SubmitReqModel, but its type is MmscSendModel. The MM7 submit
     * response is returned to the caller.
     */
    MM7SubmitResponseModel sendMms(MmscSendModel mm7SubmitReqModel);

}
