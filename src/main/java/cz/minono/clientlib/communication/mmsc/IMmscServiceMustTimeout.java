package cz.minono.clientlib.communication.mmsc;

import cz.minono.clientlib.Constants;
import cz.minono.clientlib.model.CustomTimeout;

/**
 * These methods report a missing message as true rather than as a returned model. Overloads
 * without a timeout use Constants.DEFAULT_TIMEOUT.
 */
public interface IMmscServiceMustTimeout {

    /**
     * wait for mm7 deliveryReq - return true if not received on time
     */
    default boolean deliveryReq() { return deliveryReq(Constants.DEFAULT_TIMEOUT); }

    /**
     * wait for mm7 deliveryReq - return true if not received on time
     */
    boolean deliveryReq(CustomTimeout timeout);

    /**
     * wait for mm7 deliveryReportReq - return true if not received on time
     */
    default boolean deliveryReportReq() { return deliveryReportReq(Constants.DEFAULT_TIMEOUT); }

    /**
     * wait for mm7 deliveryReportReq - return true if not received on time
     */
    boolean deliveryReportReq(CustomTimeout timeout);

    /**
     * wait for mm7 readReply - return true if not received on time
     */
    default boolean readReplay() { return readReplay(Constants.DEFAULT_TIMEOUT); }

    /**
     * wait for mm7 readReply - return true if not received on time
     */
    boolean readReplay(CustomTimeout timeout);
}
