package cz.minono.clientlib.logger;

import java.io.Serializable;

/** Log level, this lib will use and accept. */
public enum ClientLogLevel implements Serializable {

  /**
   * Logs everything.
   */
  LOG_ALL,

  /**
   * Logs only info.
   */
  LOG_ONLY_INFO;
}
