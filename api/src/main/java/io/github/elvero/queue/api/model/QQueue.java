/*
 * Builds JDO query expressions over Queue, exposing a single property path, queueType, rooted at
 * this instance. Roots come from the shared "this" candidate, a named candidate, a parameter or a
 * variable. Each factory logs entry and exit, passing the value returned by onEnter to onExit, and
 * reports then rethrows any failure. There is no nested persistable path here, so the depth
 * argument is accepted but only logged.
 */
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
     * Built during class initialisation, so candidate's logging runs at class load; candidate()
     * returns this same instance to every caller.
     */
    public static final QQueue     jdoCandidate = candidate("this");

    /**
     * Enum-typed path on the queueType property; the raw EnumExpression type means the enum class
     * is not checked at compile time.
     */
    public final EnumExpression    queueType    = new EnumExpressionImpl(this, "queueType");

    /**
     * Root candidate with no parent. The depth of 5 keeps the same call shape as the other query
     * types but changes nothing for Queue.
     */
    public static QQueue candidate(final String variable) {
        final long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "candidate", new Object[] { variable });
        QQueue result;
        try {
            result = new QQueue(null, variable, 5);
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueue", "candidate", new Object[] { variable }, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "candidate", new Object[] { variable }, result, onEnter);
        return result;
    }

    /**
     * Gives back the shared jdoCandidate, not a fresh object, so state set on it is seen by all
     * callers.
     */
    public static QQueue candidate() {
        final long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "candidate", new Object[] {  });
        QQueue result;
        try {
            result = jdoCandidate;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueue", "candidate", new Object[] {  }, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "candidate", new Object[] {  }, result, onEnter);
        return result;
    }

    /**
     * Ties the expression to Queue.class and marks it as a named query parameter.
     */
    public static QQueue parameter(final String name) {
        final long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "parameter", new Object[] { name });
        QQueue result;
        try {
            result = new QQueue(Queue.class, name, ExpressionType.PARAMETER);
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueue", "parameter", new Object[] { name }, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "parameter", new Object[] { name }, result, onEnter);
        return result;
    }

    /**
     * As parameter, but the name is declared as a query variable.
     */
    public static QQueue variable(final String name) {
        final long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "variable", new Object[] { name });
        QQueue result;
        try {
            result = new QQueue(Queue.class, name, ExpressionType.VARIABLE);
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QQueue", "variable", new Object[] { name }, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QQueue", "variable", new Object[] { name }, result, onEnter);
        return result;
    }

    /**
     * depth only reaches the log call, since Queue has no nested path to build with it.
     */
    public QQueue(PersistableExpression parent, String variable, int depth) {
        super(parent, variable);
        final long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueue", "<init>", new Object[] { parent, variable, depth });
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueue", "<init>", new Object[] { parent, variable, depth }, null, onEnter);
    }

    /**
     * Used by parameter and variable; it passes class, name and kind to the superclass and adds
     * only logging.
     */
    public QQueue(Class<?> type, String variable, ExpressionType exprType) {
        super((Class) type, variable, exprType);
        final long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueue", "<init>", new Object[] { type, variable, exprType });
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.QQueue", "<init>", new Object[] { type, variable, exprType }, null, onEnter);
    }

}
