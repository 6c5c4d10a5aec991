package io.github.elvero.queue.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.EnumExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.EnumExpressionImpl;
import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

/**
 * QQueue is a typesafe JDO query type for Queue
 */
@SuppressWarnings("serial")
public class QQueue extends PersistableExpressionImpl<Queue> implements PersistableExpression<Queue> {

    /**
     * Shared candidate aliased "this", built during class initialization. candidate() returns this
     * same instance rather than a new one.
     */
    public static final QQueue     jdoCandidate = candidate("this");

    /**
     * Enum-typed member path under this expression, named "queueType".
     */
    public final EnumExpression    queueType    = new EnumExpressionImpl(this, "queueType");

    public static QQueue candidate(final String variable) {
        final long __log_start = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "candidate", new Object[] { variable });
        QQueue tmp_retVal__;
        try {
            // Depth 5 keeps the same call shape as the other query types, but this constructor
            // only logs it.
            tmp_retVal__ = new QQueue(null, variable, 5);
        } catch (Throwable tmp_exc__) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueue", "candidate", new Object[] { variable }, tmp_exc__);
            // The exception is logged by onException, then rethrown unchanged. onExit runs only on
            // a normal return.
            throw tmp_exc__;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "candidate", new Object[] { variable }, tmp_retVal__, __log_start);
        return tmp_retVal__;
    }

    public static QQueue candidate() {
        final long __log_start = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "candidate", new Object[] {  });
        QQueue tmp_retVal__;
        try {
            // Never builds a new expression; every caller shares the static one.
            tmp_retVal__ = jdoCandidate;
        } catch (Throwable tmp_exc__) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueue", "candidate", new Object[] {  }, tmp_exc__);
            throw tmp_exc__;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "candidate", new Object[] {  }, tmp_retVal__, __log_start);
        return tmp_retVal__;
    }

    public static QQueue parameter(final String name) {
        final long __log_start = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "parameter", new Object[] { name });
        QQueue tmp_retVal__;
        try {
            tmp_retVal__ = new QQueue(Queue.class, name, ExpressionType.PARAMETER);
        } catch (Throwable tmp_exc__) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueue", "parameter", new Object[] { name }, tmp_exc__);
            throw tmp_exc__;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "parameter", new Object[] { name }, tmp_retVal__, __log_start);
        return tmp_retVal__;
    }

    public static QQueue variable(final String name) {
        final long __log_start = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "variable", new Object[] { name });
        QQueue tmp_retVal__;
        try {
            tmp_retVal__ = new QQueue(Queue.class, name, ExpressionType.VARIABLE);
        } catch (Throwable tmp_exc__) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueue", "variable", new Object[] { name }, tmp_exc__);
            throw tmp_exc__;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "variable", new Object[] { name }, tmp_retVal__, __log_start);
        return tmp_retVal__;
    }

    /**
     * depth has no effect beyond logging, since queueType is the only member and it builds no
     * nested expression.
     */
    public QQueue(PersistableExpression parent, String variable, int depth) {
        super(parent, variable);
        final long __log_start = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueue", "<init>", new Object[] { parent, variable, depth });
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueue", "<init>", new Object[] { parent, variable, depth }, null, __log_start);
    }

    /**
     * parameter and variable use this with Queue.class. Unlike the other constructor, it takes no
     * depth.
     */
    public QQueue(Class<?> type, String variable, ExpressionType exprType) {
        super((Class) type, variable, exprType);
        final long __log_start = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueue", "<init>", new Object[] { type, variable, exprType });
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueue", "<init>", new Object[] { type, variable, exprType }, null, __log_start);
    }

}
