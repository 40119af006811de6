/*
 * Holds the latest error answer from the server and reports errors back to it. setError overwrites
 * the stored error, so only the most recent one survives. checkErrorThrow turns that error into a
 * MinoNoExceptionBase once and clears it, while isErrorPresent and getError only look at it.
 * Outgoing reports go through the sender given by setWebSocketSender; until one is set, errors are
 * only logged.
 */
package cz.minono.clientlib.errors;

import cz.minono.api.exceptions.MinoNoExceptionBase;
import cz.minono.api.logging.ILogger;
import cz.minono.api.websocket.messages.errors.GenericErrorResponseMessage;
import cz.minono.clientlib.communication.websocket.IWebSocketSender;
import cz.minono.clientlib.logger.ClientLoggerFactory;

import javax.annotation.Nonnull;

/** Error handler: the last error seen reaches the caller once, as {@link MinoNoExceptionBase}.*/
public class ErrorHandler implements IErrorHandler {

  private static final ILogger LOGGER = ClientLoggerFactory.getLogger(ErrorHandler.class);

  private volatile GenericErrorResponseMessage error;

  private volatile IWebSocketSender webSocketSender;

  @Override
  public void checkErrorThrow() {
    // Reads the volatile field once, so the null check and the exception text use the same error
    // even if setError runs meanwhile.
    GenericErrorResponseMessage lastError = error;
    if (lastError != null) {
      // Cleared before throwing, so the next check does not throw the same error again.
      error = null;
      throw new MinoNoExceptionBase(lastError.getErrorType() + ": " + lastError.getMessage());
    }
  }

  @Override
  public boolean isErrorPresent() {
    return error != null;
  }

  @Override
  public void setError(GenericErrorResponseMessage lastError) {
    error = lastError;
  }

  @Override
  public GenericErrorResponseMessage getError() {
    return error;
  }

  @Override
  public void throwTimeOut(@Nonnull String messageId, @Nonnull String retrievedType) {
    throw new MinoNoExceptionBase("Timed out waiting for " + retrievedType + " of " + messageId);
  }

  @Override
  public void setWebSocketSender(IWebSocketSender webSocketSender) {
    this.webSocketSender = webSocketSender;
  }

  @Override
  public void notifyNewUncaughtException(@Nonnull MinoNoExceptionBase exception) {
    notifyWebSocketError("", "UncaughtException", exception);
  }

  /** Logs the error and reports it to the server; callId is empty for an error of no call.*/
  @Override
  public void notifyWebSocketError(@Nonnull String callId, @Nonnull String errorType, @Nonnull MinoNoExceptionBase exception) {
    LOGGER.error(errorType + ": " + exception.getMessage());
    GenericErrorResponseMessage message = new GenericErrorResponseMessage(errorType, exception.getMessage());
    message.setReplyTo(callId);
    // Single read of the volatile field, so the null check and the send use the same sender.
    IWebSocketSender sender = webSocketSender;
    if (sender != null) {
      sender.send(message);
    }
  }
}
