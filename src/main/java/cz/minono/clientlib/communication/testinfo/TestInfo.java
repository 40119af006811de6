/*
 * Answers the test id and client key of a test by forwarding each getter to its own provider, both
 * created together with the instance and kept for its lifetime.
 */
package cz.minono.clientlib.communication.testinfo;

import cz.minono.clientlib.communication.ClientKeyProvider;
import cz.minono.clientlib.communication.TestIdProvider;

public class TestInfo implements ITestInfoInternal {
    private final TestIdProvider testIdProvider = new TestIdProvider();
    private final ClientKeyProvider clientKeyProvider = new ClientKeyProvider();

    @Override
    public String getTestId() {
        return testIdProvider.getTestId();
    }

    @Override
    public String getClientKey() {
        return clientKeyProvider.getClientKey();
    }
}
