package cz.minono.clientlib.model;

import cz.minono.clientlib.Constants;

/**
 * Timeout of a wait in seconds; {@link Constants#USE_DEFAULT_TIMEOUT} asks for the default timeout.
 */
public class CustomTimeout {
    /**
     * Timeout of 20 seconds
     */
    public static final CustomTimeout CUSTOM_TIMEOUT_20 = new CustomTimeout(20);

    private final int timeoutSeconds;

    public CustomTimeout(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }
}
