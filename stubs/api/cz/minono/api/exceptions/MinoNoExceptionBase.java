// Stand-in for cz.minono.api.
package cz.minono.api.exceptions;

/** Base of the exceptions that the library throws to its caller. */
public class MinoNoExceptionBase extends RuntimeException {
    public MinoNoExceptionBase(String message) {
        super(message);
    }

    public MinoNoExceptionBase(String message, Throwable cause) {
        super(message, cause);
    }
}
