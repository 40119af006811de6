/*
 * Holds the four values a TestInstance reads at start: server URL, default timeout in seconds, log
 * level and an optional custom logger. Values are stored as given, unchecked, and never change
 * after construction.
 */
package cz.minono.clientlib;

import cz.minono.clientlib.logger.ClientLogLevel;
import cz.minono.clientlib.logger.IClientCustomLogger;

/**
 * Configuration of MMS Params Client Library
 */
public class TestSettings {
    private final String serverUrl;
    /**
     * Passed unchanged to the WebSocketClient as its default timeout.
     */
    private final int defaultTimeoutSeconds;
    private final ClientLogLevel logLevel;
    private final IClientCustomLogger customLogger;

    /**
     * Server URL (ws://host:port), timeout of {@link Constants#USE_DEFAULT_TIMEOUT}, log level, custom logger or null.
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
