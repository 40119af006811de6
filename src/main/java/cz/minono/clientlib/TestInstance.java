/*
 * Owns one server connection for the life of a test and hands out the per-area services, all built
 * on the same WebSocketClient. Construction configures logging, connects, registers the library
 * and waits for the server's result before any service exists. Closing sends a test-finished
 * message and then disconnects. The volatile finished flag is shared by testFinishedWithError and
 * close, so close does not report OK after an error was reported.
 */
package cz.minono.clientlib;

import cz.minono.api.exceptions.MinoNoExceptionBase;
import cz.minono.api.logging.ILogger;
import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.messages.ResultMessage;
import cz.minono.clientlib.communication.clientlib.ClientLibService;
import cz.minono.clientlib.communication.mms.IMmsService;
import cz.minono.clientlib.communication.mms.MmsService;
import cz.minono.clientlib.communication.mmsc.IMmscService;
import cz.minono.clientlib.communication.mmsc.MmscService;
import cz.minono.clientlib.communication.phones.IPhoneService;
import cz.minono.clientlib.communication.phones.PhoneService;
import cz.minono.clientlib.communication.remoteconnect.IRemoteConnectService;
import cz.minono.clientlib.communication.remoteconnect.RemoteConnectService;
import cz.minono.clientlib.communication.sms.ISmsService;
import cz.minono.clientlib.communication.sms.SmsService;
import cz.minono.clientlib.communication.smsc.ISmscService;
import cz.minono.clientlib.communication.smsc.SmscService;
import cz.minono.clientlib.communication.testinfo.ITestInfo;
import cz.minono.clientlib.communication.testinfo.TestInfo;
import cz.minono.clientlib.errors.ErrorHandler;
import cz.minono.clientlib.logger.ClientLogger;
import cz.minono.clientlib.logger.ClientLoggerFactory;
import cz.minono.clientlib.validations.IValidationService;
import cz.minono.clientlib.validations.ValidationService;
import cz.minono.clientlib.websocket.WebSocketClient;

/**
 * One test run against MMS Params; closing it reports the test finished and disconnects.
 */
public class TestInstance implements ITestInstance, AutoCloseable {
    private static final ILogger LOGGER = ClientLoggerFactory.getLogger(TestInstance.class);

    private final TestSettings testSettings;
    private final ErrorHandler errorHandler = new ErrorHandler();
    private final TestInfo testInfo = new TestInfo();
    private final WebSocketClient webSocketClient;
    private final ClientLibService clientLibService;
    private final PhoneService phoneService;
    private final SmsService smsService;
    private final SmscService smscService;
    private final MmsService mmsService;
    private final MmscService mmscService;
    private final RemoteConnectService remoteConnectService;
    private final ValidationService validationService = new ValidationService();
    /**
     * Volatile so that a value set in close or testFinishedWithError is visible to testFinished
     * callers on other threads.
     */
    private volatile boolean finished;

    /**
     * Connects to the server and registers the library; throws MinoNoExceptionBase when it can't.
     */
    public TestInstance(TestSettings testSettings) {
        this.testSettings = Preconditions.checkNotNull(testSettings, "testSettings");
        // Logging is configured before the connection is created, so everything built afterwards
        // runs under the chosen level and custom logger.
        ClientLogger.configure(testSettings.getLogLevel(), testSettings.getCustomLogger());
        webSocketClient = new WebSocketClient(testSettings.getServerUrl(), testSettings.getDefaultTimeoutSeconds(), errorHandler);
        // The handler and the client need each other: the client took the handler in its
        // constructor, and the handler receives the client here as its sender.
        errorHandler.setWebSocketSender(webSocketClient);
        clientLibService = new ClientLibService(webSocketClient);
        try {
            String registration = clientLibService.registerClientLib("JavaClientLib", "MMS Params Client Library").getMessageId();
            // Waits, within the default timeout, for the ResultMessage that replies to the
            // registration message id.
            webSocketClient.waitForReply(ResultMessage.class, registration, Constants.DEFAULT_TIMEOUT);
        } catch (MinoNoExceptionBase e) {
            // A constructor that throws leaves the caller no instance to close, so the connection
            // is closed here before rethrowing; only MinoNoExceptionBase is handled this way.
            webSocketClient.close();
            throw e;
        }
        // Services are created only after registration succeeded, and the accessors below return
        // these same objects on every call.
        phoneService = new PhoneService(webSocketClient);
        smsService = new SmsService(webSocketClient);
        smscService = new SmscService(webSocketClient);
        mmsService = new MmsService(webSocketClient);
        mmscService = new MmscService(webSocketClient);
        remoteConnectService = new RemoteConnectService(webSocketClient);
        LOGGER.info("Test " + testInfo.getTestId() + " connected to " + testSettings.getServerUrl());
    }

    @Override
    public IPhoneService Phones() {
        return phoneService;
    }

    @Override
    public ISmsService Sms() {
        return smsService;
    }

    @Override
    public IMmsService Mms() {
        return mmsService;
    }

    @Override
    public IMmscService Mmsc() {
        return mmscService;
    }

    @Override
    public ISmscService Smsc() {
        return smscService;
    }

    @Override
    public IValidationService Validation() {
        return validationService;
    }

    @Override
    public TestSettings getTestSettings() {
        return testSettings;
    }

    @Override
    public ITestInfo TestInfo() {
        return testInfo;
    }

    @Override
    public IRemoteConnectService RemoteConnect() {
        return remoteConnectService;
    }

    @Override
    public boolean testFinished() {
        return finished;
    }

    @Override
    public void testFinishedWithError(Exception exception) {
        // Setting finished first makes a later close skip the OK report and only disconnect.
        finished = true;
        // A null exception fails the instanceof test and is wrapped with the message "null" from
        // String.valueOf. Other foreign exceptions are wrapped with their toString as the message.
        errorHandler.notifyNewUncaughtException(exception instanceof MinoNoExceptionBase minoNoException
                ? minoNoException : new MinoNoExceptionBase(String.valueOf(exception), exception));
    }

    /**
     * Reports the test finished OK, unless it finished with an error, and disconnects.
     */
    @Override
    public void close() {
        try {
            if (!finished) {
                // Set before sending, so a repeated close, or one after a failed send, does not
                // send the finished message again.
                finished = true;
                String finish = clientLibService.sendTestFinishedOk(testInfo).getMessageId();
                webSocketClient.waitForReply(ResultMessage.class, finish, Constants.DEFAULT_TIMEOUT);
            }
        } finally {
            // In finally, so the connection closes even when the finished message or its reply
            // fails.
            webSocketClient.close();
            LOGGER.info("Test " + testInfo.getTestId() + " closed");
        }
    }
}
