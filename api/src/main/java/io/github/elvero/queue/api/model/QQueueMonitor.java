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
     * Shared candidate aliased "this", created once while the class initializes. candidate()
     * returns this exact instance on every call.
     */
    public static final QQueueMonitor     jdoCandidate = candidate("this");

    /**
     * Raw CollectionExpression, so the element type of queues is not checked at compile time.
     */
    public final CollectionExpression     queues       = new CollectionExpressionImpl(this, "queues");

    public static QQueueMonitor candidate(final String variable) {
        final long __log_start = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "candidate", new Object[] { variable });
        QQueueMonitor tmp_retVal__;
        try {
            // Depth 5 matches the other query types, but the constructor below only logs it and
            // builds no nested member from it.
            tmp_retVal__ = new QQueueMonitor(null, variable, 5);
        } catch (Throwable tmp_exc__) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueueMonitor", "candidate", new Object[] { variable }, tmp_exc__);
            // The exception goes to onException and is rethrown as is, so onExit is skipped on
            // failure.
            throw tmp_exc__;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "candidate", new Object[] { variable }, tmp_retVal__, __log_start);
        return tmp_retVal__;
    }

    public static QQueueMonitor candidate() {
        final long __log_start = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "candidate", new Object[] {  });
        QQueueMonitor tmp_retVal__;
        try {
            // Returns the static instance; callers share it and no new expression is created.
            tmp_retVal__ = jdoCandidate;
        } catch (Throwable tmp_exc__) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueueMonitor", "candidate", new Object[] {  }, tmp_exc__);
            throw tmp_exc__;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "candidate", new Object[] {  }, tmp_retVal__, __log_start);
        return tmp_retVal__;
    }

    public static QQueueMonitor parameter(final String name) {
        final long __log_start = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "parameter", new Object[] { name });
        QQueueMonitor tmp_retVal__;
        try {
            tmp_retVal__ = new QQueueMonitor(QueueMonitor.class, name, ExpressionType.PARAMETER);
        } catch (Throwable tmp_exc__) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueueMonitor", "parameter", new Object[] { name }, tmp_exc__);
            throw tmp_exc__;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "parameter", new Object[] { name }, tmp_retVal__, __log_start);
        return tmp_retVal__;
    }

    public static QQueueMonitor variable(final String name) {
        final long __log_start = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "variable", new Object[] { name });
        QQueueMonitor tmp_retVal__;
        try {
            tmp_retVal__ = new QQueueMonitor(QueueMonitor.class, name, ExpressionType.VARIABLE);
        } catch (Throwable tmp_exc__) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueueMonitor", "variable", new Object[] { name }, tmp_exc__);
            throw tmp_exc__;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueueMonitor", "variable", new Object[] { name }, tmp_retVal__, __log_start);
        return tmp_retVal__;
    }

    /**
     * depth is only recorded in the log, because queues is the sole member and takes no depth.
     */
    public QQueueMonitor(PersistableExpression parent, String variable, int depth) {
        super(parent, variable);
        final long __log_start = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueueMonitor", "<init>", new Object[] { parent, variable, depth });
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueueMonitor", "<init>", new Object[] { parent, variable, depth }, null, __log_start);
    }

    /**
     * parameter and variable call this with QueueMonitor.class and their ExpressionType. No depth
     * is involved.
     */
    public QQueueMonitor(Class<?> type, String variable, ExpressionType exprType) {
        super((Class) type, variable, exprType);
        final long __log_start = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueueMonitor", "<init>", new Object[] { type, variable, exprType });
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueueMonitor", "<init>", new Object[] { type, variable, exprType }, null, __log_start);
    }

}
