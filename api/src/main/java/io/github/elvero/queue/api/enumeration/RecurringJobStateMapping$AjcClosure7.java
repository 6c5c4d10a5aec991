/*
 * AspectJ around closure whose run executes the plain RecurringJobStateMapping getAssumedJobState
 * body on a stored mapping value.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecurringJobStateMapping$AjcClosure7 extends AroundClosure {
    public RecurringJobStateMapping$AjcClosure7(final Object[] args) {
        super(args);
    }

    /**
     * State holds the receiving mapping at slot 0 and the join point at slot 1, and the args
     * parameter is ignored.
     */
    public Object run(final Object[] args) {
        return RecurringJobStateMapping.getAssumedJobState_aroundBody6((RecurringJobStateMapping) this.state[0], (JoinPoint) this.state[1]);
    }
}
