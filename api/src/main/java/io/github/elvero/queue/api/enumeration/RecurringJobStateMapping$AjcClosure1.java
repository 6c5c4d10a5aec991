/*
 * AspectJ around closure whose run executes the plain RecurringJobStateMapping values body.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecurringJobStateMapping$AjcClosure1 extends AroundClosure {
    public RecurringJobStateMapping$AjcClosure1(final Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored, and the join point is read from state slot 0 filled by the
     * constructor.
     */
    public Object run(final Object[] args) {
        return RecurringJobStateMapping.values_aroundBody0((JoinPoint) this.state[0]);
    }
}
