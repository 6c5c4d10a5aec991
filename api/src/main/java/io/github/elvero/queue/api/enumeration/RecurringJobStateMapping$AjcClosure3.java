/*
 * AspectJ around closure whose run executes the plain RecurringJobStateMapping valueOf body for a
 * stored name.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecurringJobStateMapping$AjcClosure3 extends AroundClosure {
    public RecurringJobStateMapping$AjcClosure3(final Object[] args) {
        super(args);
    }

    /**
     * State holds the name at slot 0 and the join point at slot 1, and the args parameter is
     * ignored.
     */
    public Object run(final Object[] args) {
        return RecurringJobStateMapping.valueOf_aroundBody2((String) this.state[0], (JoinPoint) this.state[1]);
    }
}
