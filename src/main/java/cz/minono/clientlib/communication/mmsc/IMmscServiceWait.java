/*
 * Blocking waits for incoming MM7 requests of three kinds: delivery, delivery report and read
 * reply. For each kind, only the count-and-timeout list method is abstract, and every other
 * overload funnels into it. The overloads without a timeout fill in Constants.DEFAULT_TIMEOUT, and
 * the single-message forms request a count of 1 and take the first entry.
 */
package cz.minono.clientlib.communication.mmsc;

import cz.minono.api.websocket.model.mmsc.MM7DeliveryReportReqModel;
import cz.minono.api.websocket.model.mmsc.MM7DeliveryReqModel;
import cz.minono.api.websocket.model.mmsc.MM7ReadReplyReqModel;
import cz.minono.clientlib.Constants;
import cz.minono.clientlib.model.CustomTimeout;

import java.util.List;

public interface IMmscServiceWait {

    /**
     * wait for mm7 deliveryReq
     */
    default MM7DeliveryReqModel anyDeliveryReq() { return anyDeliveryReq(Constants.DEFAULT_TIMEOUT); }

    /**
     * wait for mm7 deliveryReq
     */
    default MM7DeliveryReqModel anyDeliveryReq(CustomTimeout timeout) {
        // Asks for a list of exactly one and returns its element 0, so the outcome on a timeout
        // rests on the abstract list method; if that method returned an empty list, get(0) would
        // throw IndexOutOfBoundsException.
        return anyDeliveryReq(1, timeout).get(0);
    }

    /**
     * wait for list of mm7DeliveryReq's
     */
    default List<MM7DeliveryReqModel> anyDeliveryReq(int count) { return anyDeliveryReq(count, Constants.DEFAULT_TIMEOUT); }

    /**
     * wait for list of mm7DeliveryReq's
     */
    List<MM7DeliveryReqModel> anyDeliveryReq(int count, CustomTimeout timeout);

    /**
     * wait for mm7DeliveryReportReq
     */
    default MM7DeliveryReportReqModel anyDeliveryReportReq() { return anyDeliveryReportReq(Constants.DEFAULT_TIMEOUT); }

    /**
     * wait for mm7DeliveryReportReq
     */
    default MM7DeliveryReportReqModel anyDeliveryReportReq(CustomTimeout timeout) {
        // Same single-from-list pattern as anyDeliveryReq: count 1, then element 0.
        return anyDeliveryReportReq(1, timeout).get(0);
    }

    /**
     * wait for mm7DeliveryReportReq
     */
    default List<MM7DeliveryReportReqModel> anyDeliveryReportReq(int count) { return anyDeliveryReportReq(count, Constants.DEFAULT_TIMEOUT); }

    /**
     * wait for mm7DeliveryReportReq
     */
    List<MM7DeliveryReportReqModel> anyDeliveryReportReq(int count, CustomTimeout timeout);

    /**
     * wait for mm7ReadReplyReq
     */
    default MM7ReadReplyReqModel anyReadReplyReq() { return anyReadReplyReq(Constants.DEFAULT_TIMEOUT); }

    /**
     * wait for mm7ReadReplyReq
     */
    default MM7ReadReplyReqModel anyReadReplyReq(CustomTimeout timeout) {
        // Same single-from-list pattern, so a timeout is handled only by the abstract
        // count-and-timeout method.
        return anyReadReplyReq(1, timeout).get(0);
    }

    /**
     * wait for mm7ReadReplyReq
     */
    default List<MM7ReadReplyReqModel> anyReadReplyReq(int count) { return anyReadReplyReq(count, Constants.DEFAULT_TIMEOUT); }

    /**
     * wait for mm7ReadReplyReq
     */
    List<MM7ReadReplyReqModel> anyReadReplyReq(int count, CustomTimeout timeout);
}
