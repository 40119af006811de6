package cz.minono.clientlib.logger;

import cz.minono.api.logging.ILogger;

/**
 * Interface for custom client logger.
 */
public interface IClientCustomLogger extends ILogger {
}
