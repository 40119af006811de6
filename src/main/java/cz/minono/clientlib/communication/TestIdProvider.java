/*
 * Holds a test id taken once from MessageIdGenerator.getNext at construction; getTestId returns
 * that same value for the object's whole lifetime.
 */
package cz.minono.clientlib.communication;

import cz.minono.api.interfaces.ITestIdProvider;
import cz.minono.api.websocket.MessageIdGenerator;

public class TestIdProvider implements ITestIdProvider {
    private final String testId;

    public TestIdProvider() {
        testId = MessageIdGenerator.getNext();
    }

    @Override
    public String getTestId() {
        return testId;
    }
}
