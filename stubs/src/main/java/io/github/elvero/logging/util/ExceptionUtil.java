package io.github.elvero.logging.util;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the logging library's failure log: writes a method's throwable through
 * java.util.logging, under the logged class's name.
 */
public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    public static void onException(String className, String methodName, Object[] args, Throwable throwable) {
        Logger.getLogger(className).logp(Level.SEVERE, className, methodName, throwable,
                () -> "Failed " + methodName + Arrays.deepToString(args));
    }
}
