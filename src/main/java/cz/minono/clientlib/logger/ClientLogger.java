package cz.minono.clientlib.logger;

import cz.minono.api.logging.ILogger;

/**
 * Logger of this lib; prefixes each line with the class name, drops debug lines at
 * {@link ClientLogLevel#LOG_ONLY_INFO} and writes to the custom logger when one is set.
 */
public class ClientLogger<T> implements ILogger {

  private static volatile ClientLogLevel logLevel = ClientLogLevel.LOG_ALL;

  private static volatile IClientCustomLogger customLogger;

  private final String prefix;

  public ClientLogger(Class<T> clz) {
    prefix = "[" + clz.getSimpleName() + "] ";
  }

  /** Sets the log level and the custom logger (null for the standard output) of every logger.*/
  public static void configure(ClientLogLevel level, IClientCustomLogger logger) {
    logLevel = level;
    customLogger = logger;
  }

  @Override
  public void debug(String message) {
    if (logLevel == ClientLogLevel.LOG_ALL) {
      if (customLogger != null) {
        customLogger.debug(prefix + message);
      } else {
        System.out.println("DEBUG " + prefix + message);
      }
    }
  }

  @Override
  public void info(String message) {
    if (customLogger != null) {
      customLogger.info(prefix + message);
    } else {
      System.out.println("INFO " + prefix + message);
    }
  }

  @Override
  public void error(String message) {
    if (customLogger != null) {
      customLogger.error(prefix + message);
    } else {
      System.err.println("ERROR " + prefix + message);
    }
  }
}
