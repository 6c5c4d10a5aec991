/*
 * Provides typesafe JDO query expressions over Worker, with a path expression for its
 * applicationSession member. Callers obtain expressions from the static factories: the shared
 * "this" candidate, a candidate with their own alias, or a typed parameter or variable. Every
 * factory and constructor is wrapped in paired MethodLogUtil entry and exit calls, at INFO for
 * factories and TRACE for constructors, and ExceptionUtil is told of any failure before it is
 * rethrown.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.infrastructure.inject.core.model.ApplicationSession;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.ObjectExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.ObjectExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

/**
 * Typesafe JDO query expression for {@link Worker}.
 */
public class QWorker extends PersistableExpressionImpl<Worker> implements PersistableExpression<Worker> {
    /**
     * Constant logger key used by all logging calls here. It is initialised before jdoCandidate,
     * whose initializer already logs through it.
     */
    private static final String CLASS_NAME = "io.github.elvero.queue.api.model.QWorker";

    /**
     * Shared root expression aliased "this", created once at class load and returned by
     * candidate() on every call.
     */
    public static final QWorker jdoCandidate = candidate("this");

    /**
     * The string is the member path in queries and must match the field name in Worker.
     */
    public final ObjectExpression<ApplicationSession> applicationSession = new ObjectExpressionImpl<ApplicationSession>(this,
            "applicationSession");

    public static QWorker candidate(String name) {
        try {
            // The value from onEnter must reach onExit so the two log records of this call can be
            // matched.
            long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "candidate", new Object[]{name});
            QWorker worker;
            try {
                // Passing a null parent yields a root expression whose alias is the given name.
                worker = new QWorker(null, name, 5);
            } catch (Throwable e) {
                // ExceptionUtil gets the same argument array as the entry log, then the throwable
                // is rethrown and no exit is logged.
                ExceptionUtil.onException(CLASS_NAME, "candidate", new Object[]{name}, e);
                throw e;
            }
            MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "candidate", new Object[]{name}, worker, onEnter);
            return worker;
        } catch (Throwable thrown) {
            // The throwable is passed on without wrapping, so callers see the same exception type.
            throw sneakyThrow(thrown);
        }
    }

    public static QWorker candidate() {
        try {
            long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "candidate", new Object[0]);
            QWorker worker;
            try {
                // Returns the static instance, so all callers share one candidate object.
                worker = jdoCandidate;
            } catch (Throwable e) {
                ExceptionUtil.onException(CLASS_NAME, "candidate", new Object[0], e);
                throw e;
            }
            MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "candidate", new Object[0], worker, onEnter);
            return worker;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static QWorker parameter(String name) {
        try {
            long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "parameter", new Object[]{name});
            QWorker worker;
            try {
                // Carries Worker.class so the parameter is typed to the entity. The name is what
                // the query uses to bind it.
                worker = new QWorker(Worker.class, name, ExpressionType.PARAMETER);
            } catch (Throwable e) {
                ExceptionUtil.onException(CLASS_NAME, "parameter", new Object[]{name}, e);
                throw e;
            }
            MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "parameter", new Object[]{name}, worker, onEnter);
            return worker;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static QWorker variable(String name) {
        try {
            long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "variable", new Object[]{name});
            QWorker worker;
            try {
                // Differs from parameter() only in the expression type, which marks it as a
                // variable in the query.
                worker = new QWorker(Worker.class, name, ExpressionType.VARIABLE);
            } catch (Throwable e) {
                ExceptionUtil.onException(CLASS_NAME, "variable", new Object[]{name}, e);
                throw e;
            }
            MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "variable", new Object[]{name}, worker, onEnter);
            return worker;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Constructor.
     */
    public QWorker(PersistableExpression parent, String name, int depth) {
        // Logging precedes the superclass constructor call, so only the arguments are safe to use
        // at this point.
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{parent, name, depth});
        super(parent, name);
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{parent, name, depth}, null, onEnter);
    }

    /**
     * Constructor.
     */
    public QWorker(Class<?> type, String name, ExpressionType expType) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{type, name, expType});
        // The raw cast adapts the Class<?> argument to the superclass parameter's generic type.
        super((Class) type, name, expType);
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{type, name, expType}, null, onEnter);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is erased, any checked or unchecked throwable is rethrown as is
        // without a throws clause.
        throw (T) thrown;
    }
}
