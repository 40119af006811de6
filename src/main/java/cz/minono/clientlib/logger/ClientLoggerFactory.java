package cz.minono.clientlib.logger;

import cz.minono.api.logging.ILogger;

/** Map logger factory to {@link ClientLogger} logger.*/
public class ClientLoggerFactory {

  private ClientLoggerFactory() {

  }

  /** Returns {@link ClientLogger} for the given class.*/
  public static <T> ILogger getLogger(Class<T> clz) {
    // A new logger is created on every call; nothing is cached.
    return new ClientLogger<>(clz);
  }
}
