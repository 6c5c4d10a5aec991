/*
 * Provides typesafe JDO query expressions over QueuedJob for DataNucleus queries, including a path
 * expression for its scheduleInstance member. The static factories build candidate, parameter and
 * variable expressions, and each follows the same wrapping: log entry at INFO, build or fetch the
 * expression, report any failure to ExceptionUtil and rethrow it, then log exit with the result.
 * Constructors log at TRACE around the superclass call. One shared candidate aliased "this" is
 * created when the class loads, and the no-argument candidate() returns it.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.ObjectExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.ObjectExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

/**
 * Typesafe JDO query expression for {@link QueuedJob}.
 */
public class QQueuedJob extends PersistableExpressionImpl<QueuedJob> implements PersistableExpression<QueuedJob> {
    /**
     * Logger key passed to every MethodLogUtil and ExceptionUtil call in this class. It is
     * declared before jdoCandidate, so it is already set when that static field's initializer runs
     * candidate("this").
     */
    private static final String CLASS_NAME = "io.github.elvero.queue.api.model.QQueuedJob";

    /**
     * Built once at class load. Every call to the no-argument candidate() returns this same object
     * rather than building a new one.
     */
    public static final QQueuedJob jdoCandidate = candidate("this");

    /**
     * The name string is the member path used in queries, so it must match the field name in
     * QueuedJob.
     */
    public final ObjectExpression<ScheduleInstance> scheduleInstance = new ObjectExpressionImpl<ScheduleInstance>(this,
            "scheduleInstance");

    public static QQueuedJob candidate(String name) {
        try {
            // The long returned by onEnter is handed back to onExit, which pairs the entry and
            // exit records of one call.
            long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "candidate", new Object[]{name});
            QQueuedJob job;
            try {
                // A null parent makes this a root expression named by the alias the caller passes,
                // for example "this" for the shared candidate.
                job = new QQueuedJob(null, name, 5);
            } catch (Throwable e) {
                // The failure is reported with the same arguments and then rethrown unchanged, so
                // onExit is never reached for a failed call.
                ExceptionUtil.onException(CLASS_NAME, "candidate", new Object[]{name}, e);
                throw e;
            }
            MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "candidate", new Object[]{name}, job, onEnter);
            return job;
        } catch (Throwable thrown) {
            // The outer catch only routes throwables through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static QQueuedJob candidate() {
        try {
            long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "candidate", new Object[0]);
            QQueuedJob job;
            try {
                // Nothing is constructed here: the static instance is returned as is.
                job = jdoCandidate;
            } catch (Throwable e) {
                ExceptionUtil.onException(CLASS_NAME, "candidate", new Object[0], e);
                throw e;
            }
            MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "candidate", new Object[0], job, onEnter);
            return job;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static QQueuedJob parameter(String name) {
        try {
            long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "parameter", new Object[]{name});
            QQueuedJob job;
            try {
                // The entity class is passed so the query knows the parameter's type. The name is
                // the parameter name the query refers to.
                job = new QQueuedJob(QueuedJob.class, name, ExpressionType.PARAMETER);
            } catch (Throwable e) {
                ExceptionUtil.onException(CLASS_NAME, "parameter", new Object[]{name}, e);
                throw e;
            }
            MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "parameter", new Object[]{name}, job, onEnter);
            return job;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static QQueuedJob variable(String name) {
        try {
            long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "variable", new Object[]{name});
            QQueuedJob job;
            try {
                // Built like parameter(), but marked as a query variable instead of a parameter.
                job = new QQueuedJob(QueuedJob.class, name, ExpressionType.VARIABLE);
            } catch (Throwable e) {
                ExceptionUtil.onException(CLASS_NAME, "variable", new Object[]{name}, e);
                throw e;
            }
            MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "variable", new Object[]{name}, job, onEnter);
            return job;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Constructor.
     */
    public QQueuedJob(PersistableExpression parent, String name, int depth) {
        // This runs before the superclass constructor, so it may log the arguments but must not
        // touch instance state.
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{parent, name, depth});
        super(parent, name);
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{parent, name, depth}, null, onEnter);
    }

    /**
     * Constructor.
     */
    public QQueuedJob(Class<?> type, String name, ExpressionType expType) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{type, name, expType});
        // The raw Class cast lets a Class<?> argument satisfy the superclass parameter typed to
        // QueuedJob.
        super((Class) type, name, expType);
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{type, name, expType}, null, onEnter);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
