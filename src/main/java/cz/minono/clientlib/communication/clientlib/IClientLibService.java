package cz.minono.clientlib.communication.clientlib;

import cz.minono.api.messages.MessageId;
import cz.minono.clientlib.communication.testinfo.ITestInfoInternal;

public interface IClientLibService {
    /**
     * register ClientLib in ApplicationServer
     *
     * @param clientType  type of client
     * @param libraryInfo Information about library
     * @return {@link MessageId} of request
     */
    MessageId registerClientLib(String clientType, String libraryInfo);

    /**
     * Reports the given test as finished successfully and returns the MessageId of that request.
     */
    MessageId sendTestFinishedOk(ITestInfoInternal testInfo);
}
