// Stand-in for cz.minono.api.
package cz.minono.api.exceptions;

public class MinoNoExceptionBase extends RuntimeException {
    public MinoNoExceptionBase(String message) {
        super(message);
    }

    public MinoNoExceptionBase(String message, Throwable cause) {
        super(message, cause);
    }
}
