package cz.minono.clientlib;

import cz.minono.clientlib.model.CustomTimeout;

/**
 * Constants, used through MMS Params Client Library
 */
public class Constants {
    /**
     * Keep this value in timeout properties, to ask MMS Params to use
     * default timeout
     */
    public static final int USE_DEFAULT_TIMEOUT = -1;

    /**
     * Holds only static constants, so it is never instantiated.
     */
    private Constants() {
    }

    /**
     * value to set custom timeout to default value
     */
    public static final CustomTimeout DEFAULT_TIMEOUT = new CustomTimeout(USE_DEFAULT_TIMEOUT);
}
