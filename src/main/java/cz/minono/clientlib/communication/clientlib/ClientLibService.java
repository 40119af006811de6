/*
 * Builds and sends the two library-level messages, registration and test finished. Each method
 * returns the id of the sent message without waiting for an answer; the caller waits for the reply
 * by that id, as TestInstance does.
 */
package cz.minono.clientlib.communication.clientlib;

import cz.minono.api.messages.MessageId;
import cz.minono.api.websocket.messages.RegisterClientLibMessage;
import cz.minono.api.websocket.messages.TestFinishedMessage;
import cz.minono.clientlib.communication.testinfo.ITestInfoInternal;
import cz.minono.clientlib.communication.websocket.IWebSocketSender;

public class ClientLibService implements IClientLibService {
    private final IWebSocketSender webSocketSender;

    public ClientLibService(IWebSocketSender webSocketSender) {
        this.webSocketSender = webSocketSender;
    }

    @Override
    public MessageId registerClientLib(String clientType, String libraryInfo) {
        return new MessageId(webSocketSender.send(new RegisterClientLibMessage(clientType, libraryInfo)));
    }

    @Override
    public MessageId sendTestFinishedOk(ITestInfoInternal testInfo) {
        // The finished message carries only the test id.
        return new MessageId(webSocketSender.send(new TestFinishedMessage(testInfo.getTestId())));
    }
}
