package io.github.elvero.logging.util;

import io.github.elvero.logging.enumeration.LogLevel;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the logging library's method log: writes a method's entry and exit through
 * java.util.logging, under the logged class's name.
 */
public final class MethodLogUtil {

    private MethodLogUtil() {
    }

    /**
     * Writes the entry record and returns the entry time in milliseconds.
     */
    public static long onEnter(LogLevel level, String className, String methodName, Object[] args) {
        Logger.getLogger(className).logp(toLevel(level), className, methodName,
                () -> "Entering " + methodName + Arrays.deepToString(args));
        return System.currentTimeMillis();
    }

    /**
     * Writes the exit record with the result and the time taken since entryTime.
     */
    public static void onExit(LogLevel level, String className, String methodName, Object[] args, Object result,
            long entryTime) {
        long elapsed = System.currentTimeMillis() - entryTime;
        Logger.getLogger(className).logp(toLevel(level), className, methodName,
                () -> "Exiting " + methodName + Arrays.deepToString(args) + " = "
                        + Arrays.deepToString(new Object[]{result}) + " in " + elapsed + " ms");
    }

    private static Level toLevel(LogLevel level) {
        return switch (level) {
            case TRACE -> Level.FINEST;
            case DEBUG -> Level.FINE;
            case INFO -> Level.INFO;
        };
    }
}
