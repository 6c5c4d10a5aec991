/*
 * AspectJ around closure whose run executes the plain static RecurringJobStateMapping translate
 * body for a stored ExecutionState.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecurringJobStateMapping$AjcClosure5 extends AroundClosure {
    public RecurringJobStateMapping$AjcClosure5(final Object[] args) {
        super(args);
    }

    /**
     * There is no receiver here: slot 0 holds the ExecutionState argument and slot 1 holds the
     * join point.
     */
    public Object run(final Object[] args) {
        return RecurringJobStateMapping.translate_aroundBody4((ExecutionState) this.state[0], (JoinPoint) this.state[1]);
    }
}
