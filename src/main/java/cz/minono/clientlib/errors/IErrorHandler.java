package cz.minono.clientlib.errors;

import cz.minono.api.exceptions.MinoNoExceptionBase;
import cz.minono.api.websocket.messages.errors.GenericErrorResponseMessage;
import cz.minono.clientlib.communication.websocket.IWebSocketSender;

import javax.annotation.Nonnull;

/** Internal interface - Error handler, storing last seen error {@link GenericErrorResponseMessage}.*/
public interface IErrorHandler {

  /**Checks if error is present, if so throws it.**/
  void checkErrorThrow();

  /**
   * Returns true, if any error has been set.
   */
  boolean isErrorPresent();

  /** Sets last error response seen.*/
  void setError(GenericErrorResponseMessage lastError);

  /** Gets last error seen.*/
  GenericErrorResponseMessage getError();

  /** Throws message timeout.*/
  void throwTimeOut(@Nonnull String messageId, @Nonnull String retrievedType);

  /**
   * Sets websocket sender.
   */
  void setWebSocketSender(IWebSocketSender webSocketSender);

  /**
   * Receives an exception that was not caught elsewhere; the exception must not be null.
   */
  void notifyNewUncaughtException(@Nonnull MinoNoExceptionBase exception);

  /**
   * Receives a websocket error for one call; callId, errorType and exception must all be non-null.
   */
  void notifyWebSocketError(@Nonnull String callId, @Nonnull String errorType, @Nonnull MinoNoExceptionBase exception);
}
