// Stand-in for cz.minono.api.
package cz.minono.api.logging;

public interface ILogger {
    void debug(String message);

    void info(String message);

    void error(String message);
}
