package io.github.elvero.logging.aspect;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import java.lang.reflect.Modifier;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

/**
 * Stand-in for the logging library's around advice, to which woven classes hand the join point of
 * their closures: public static methods are logged at INFO, instance methods at TRACE.
 */
public final class MethodLogAspect {
    private static final MethodLogAspect INSTANCE = new MethodLogAspect();

    public static MethodLogAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Runs the woven method's body through proceed(); a throwable is logged and rethrown unchanged.
     */
    public Object around(ProceedingJoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        LogLevel level = Modifier.isStatic(signature.getModifiers()) ? LogLevel.INFO : LogLevel.TRACE;
        String className = signature.getDeclaringTypeName();
        String methodName = signature.getName();
        Object[] args = joinPoint.getArgs();
        long onEnter = MethodLogUtil.onEnter(level, className, methodName, args);
        Object result;
        try {
            result = joinPoint.proceed();
        } catch (Throwable e) {
            ExceptionUtil.onException(className, methodName, args, e);
            throw sneakyThrow(e);
        }
        MethodLogUtil.onExit(level, className, methodName, args, result, onEnter);
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
