/*
 * Builds JDO query expressions over JobExecution. Each public field is a path expression named
 * after a property and rooted at this instance, for use in query filters and orderings. The static
 * factories make a root in one of four forms: the shared "this" candidate, a named candidate, a
 * parameter or a variable. Each factory wraps construction in enter and exit logging, and reports
 * then rethrows any failure. The worker path is a nested QWorker; its depth drops by one at each
 * level here, and at zero worker is left null.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.EnumExpression;
import javax.jdo.query.LocalDateTimeExpression;
import javax.jdo.query.NumericExpression;
import javax.jdo.query.ObjectExpression;
import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.EnumExpressionImpl;
import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.LocalDateTimeExpressionImpl;
import org.datanucleus.api.jdo.query.NumericExpressionImpl;
import org.datanucleus.api.jdo.query.ObjectExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

/**
 * QJobExecution is a typesafe JDO query type for JobExecution
 */
@SuppressWarnings("serial")
public class QJobExecution extends PersistableExpressionImpl<JobExecution> implements PersistableExpression<JobExecution> {

    /**
     * Created during class initialisation, so the logging inside candidate runs when the class is
     * first loaded; candidate() hands this one instance to every caller.
     */
    public static final QJobExecution                                  jdoCandidate              = candidate("this");

    /**
     * Each expression takes this object as parent and the property name as its path. Instance
     * field initialisers run after super returns and before the constructor body, so these exist
     * before worker is assigned.
     */
    public final ObjectExpression<AbstractQueued>                                queued               = new ObjectExpressionImpl<AbstractQueued>(this, "queued");
    public final NumericExpression<Integer>                                      attemptIndex         = new NumericExpressionImpl<Integer>(this, "attemptIndex");
    public final LocalDateTimeExpression                                         startDateTime        = new LocalDateTimeExpressionImpl(this, "startDateTime");
    public final LocalDateTimeExpression                                         endDateTime          = new LocalDateTimeExpressionImpl(this, "endDateTime");
    public final LocalDateTimeExpression                                         timeoutDateTime      = new LocalDateTimeExpressionImpl(this, "timeoutDateTime");
    public final LocalDateTimeExpression                                         updateDateTime       = new LocalDateTimeExpressionImpl(this, "updateDateTime");
    public final ObjectExpression<Throwable>                                     throwable            = new ObjectExpressionImpl<Throwable>(this, "throwable");
    public final EnumExpression                                                  executionState       = new EnumExpressionImpl(this, "executionState");
    /**
     * Null when the depth-based constructor receives a depth of 0 or less, so navigating worker on
     * such an instance reaches a null field.
     */
    public final QWorker                                                         worker;

    /**
     * Builds a root candidate with no parent under the given variable name and depth 5, so the
     * constructor passes depth 4 on to the worker path.
     */
    public static QJobExecution candidate(final String variable) {
        final long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QJobExecution", "candidate", new Object[] { variable });
        QJobExecution result;
        try {
            result = new QJobExecution(null, variable, 5);
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QJobExecution", "candidate", new Object[] { variable }, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QJobExecution", "candidate", new Object[] { variable }, result, onEnter);
        return result;
    }

    /**
     * Returns the shared jdoCandidate rather than building a new object, so all callers get the
     * same instance.
     */
    public static QJobExecution candidate() {
        final long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QJobExecution", "candidate", new Object[] {  });
        QJobExecution result;
        try {
            result = jdoCandidate;
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QJobExecution", "candidate", new Object[] {  }, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QJobExecution", "candidate", new Object[] {  }, result, onEnter);
        return result;
    }

    /**
     * Binds JobExecution as the expression's class and marks the expression as a query parameter
     * under the given name.
     */
    public static QJobExecution parameter(final String name) {
        final long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QJobExecution", "parameter", new Object[] { name });
        QJobExecution result;
        try {
            result = new QJobExecution(JobExecution.class, name, ExpressionType.PARAMETER);
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QJobExecution", "parameter", new Object[] { name }, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QJobExecution", "parameter", new Object[] { name }, result, onEnter);
        return result;
    }

    /**
     * Same as parameter, but the name is declared as a query variable instead.
     */
    public static QJobExecution variable(final String name) {
        final long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, "io.github.elvero.queue.api.model.QJobExecution", "variable", new Object[] { name });
        QJobExecution result;
        try {
            result = new QJobExecution(JobExecution.class, name, ExpressionType.VARIABLE);
        } catch (Throwable e) {
            ExceptionUtil.onException("io.github.elvero.queue.api.model.QJobExecution", "variable", new Object[] { name }, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, "io.github.elvero.queue.api.model.QJobExecution", "variable", new Object[] { name }, result, onEnter);
        return result;
    }

    /**
     * Used by candidate; a null parent makes this a root named by variable, while a non-null
     * parent makes it a nested path under that parent.
     */
    public QJobExecution(PersistableExpression parent, String variable, int depth) {
        super(parent, variable);
        final long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.QJobExecution", "<init>", new Object[] { parent, variable, depth });
        // Example: depth 5 passes 4 to the worker, and a JobExecution expression built here with
        // depth 0 leaves worker null.
        if (depth > 0) {
            this.worker = new QWorker(this, "worker", depth-1);
        } else {
            this.worker = null;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.QJobExecution", "<init>", new Object[] { parent, variable, depth }, null, onEnter);
    }

    /**
     * Used by parameter and variable. Unlike the depth constructor, it always builds worker and
     * starts it at a fixed depth of 5.
     */
    public QJobExecution(Class<?> type, String variable, ExpressionType exprType) {
        super((Class) type, variable, exprType);
        final long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.QJobExecution", "<init>", new Object[] { type, variable, exprType });
        this.worker = new QWorker(this, "worker", 5);
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.QJobExecution", "<init>", new Object[] { type, variable, exprType }, null, onEnter);
    }

}
