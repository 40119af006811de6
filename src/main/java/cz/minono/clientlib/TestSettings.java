package cz.minono.clientlib;

import cz.minono.clientlib.logger.ClientLogLevel;
import cz.minono.clientlib.logger.IClientCustomLogger;

/**
 * Configuration of MMS Params Client Library
 */
public class TestSettings {
    private final String serverUrl;
    private final int defaultTimeoutSeconds;
    private final ClientLogLevel logLevel;
    private final IClientCustomLogger customLogger;

    /**
     * @param serverUrl             websocket URL of the application server, such as ws://localhost:8080
     * @param defaultTimeoutSeconds timeout used where {@link Constants#USE_DEFAULT_TIMEOUT} is asked for
     * @param logLevel              log level of the library
     * @param customLogger          logger to write to instead of the standard output, may be null
     */
    public TestSettings(String serverUrl, int defaultTimeoutSeconds, ClientLogLevel logLevel, IClientCustomLogger customLogger) {
        this.serverUrl = serverUrl;
        this.defaultTimeoutSeconds = defaultTimeoutSeconds;
        this.logLevel = logLevel;
        this.customLogger = customLogger;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public int getDefaultTimeoutSeconds() {
        return defaultTimeoutSeconds;
    }

    public ClientLogLevel getLogLevel() {
        return logLevel;
    }

    public IClientCustomLogger getCustomLogger() {
        return customLogger;
    }
}
