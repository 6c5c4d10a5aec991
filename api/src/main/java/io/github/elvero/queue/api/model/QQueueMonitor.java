/*
 * Builds JDO query expressions over QueueMonitor, exposing the queues collection as a path rooted
 * at this instance. The path serves in filters such as containment tests. Roots come from the
 * shared "this" candidate, a named candidate, a parameter or a variable. Each factory wraps
 * creation in entry and exit logging; on failure it reports the throwable, rethrows it and skips
 * exit logging. No nested persistable path exists, so depth is only logged.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.CollectionExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.CollectionExpressionImpl;
import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

/**
 * QQueueMonitor is a typesafe JDO query type for QueueMonitor
 */
@SuppressWarnings("serial")
public class QQueueMonitor extends PersistableExpressionImpl<QueueMonitor> implements PersistableExpression<QueueMonitor> {

    /**
     * Created while the class initialises, so candidate's logging runs at class load; candidate()
     * returns this single instance.
     */
    public static final QQueueMonitor     jdoCandidate = candidate("this");

    /**
     * Collection path on the queues property; the raw CollectionExpression type leaves the element
     * type unchecked at compile time, so contains and similar calls accept any object.
     */
    public final CollectionExpression     queues       = new CollectionExpressionImpl(this, "queues");

    /**
     * Root candidate with no parent, named by variable. The depth of 5 matches the other query
     * types but has no effect here.
     */
    public static QQueueMonitor candidate(final String variable) {
        final long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "candidate", new Object[] { variable });
        QQueueMonitor result;
        try {
            result = new QQueueMonitor(null, variable, 5);
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueueMonitor", "candidate", new Object[] { variable }, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "candidate", new Object[] { variable }, result, onEnter);
        return result;
    }

    /**
     * Returns the shared jdoCandidate instead of constructing a new object.
     */
    public static QQueueMonitor candidate() {
        final long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "candidate", new Object[] {  });
        QQueueMonitor result;
        try {
            result = jdoCandidate;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueueMonitor", "candidate", new Object[] {  }, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "candidate", new Object[] {  }, result, onEnter);
        return result;
    }

    /**
     * Binds QueueMonitor.class and marks the expression as a named query parameter.
     */
    public static QQueueMonitor parameter(final String name) {
        final long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "parameter", new Object[] { name });
        QQueueMonitor result;
        try {
            result = new QQueueMonitor(QueueMonitor.class, name, ExpressionType.PARAMETER);
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueueMonitor", "parameter", new Object[] { name }, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "parameter", new Object[] { name }, result, onEnter);
        return result;
    }

    /**
     * As parameter, but the name is declared as a query variable.
     */
    public static QQueueMonitor variable(final String name) {
        final long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "variable", new Object[] { name });
        QQueueMonitor result;
        try {
            result = new QQueueMonitor(QueueMonitor.class, name, ExpressionType.VARIABLE);
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueueMonitor", "variable", new Object[] { name }, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "variable", new Object[] { name }, result, onEnter);
        return result;
    }

    /**
     * Nested or root constructor; depth appears only in the log arguments, since there is nothing
     * nested to build.
     */
    public QQueueMonitor(PersistableExpression parent, String variable, int depth) {
        super(parent, variable);
        final long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueueMonitor", "<init>", new Object[] { parent, variable, depth });
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueueMonitor", "<init>", new Object[] { parent, variable, depth }, null, onEnter);
    }

    /**
     * Used by parameter and variable; it forwards class, name and kind to the superclass and only
     * adds logging.
     */
    public QQueueMonitor(Class<?> type, String variable, ExpressionType exprType) {
        super((Class) type, variable, exprType);
        final long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueueMonitor", "<init>", new Object[] { type, variable, exprType });
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueueMonitor", "<init>", new Object[] { type, variable, exprType }, null, onEnter);
    }

}
