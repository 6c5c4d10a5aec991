/*
 * AspectJ around closure whose run executes the plain ExecutionState getDescription body.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExecutionState$AjcClosure5 extends AroundClosure {
    public ExecutionState$AjcClosure5(final Object[] args) {
        super(args);
    }

    /**
     * State holds the receiving ExecutionState at slot 0 and the join point at slot 1, and the
     * args parameter is ignored.
     */
    public Object run(final Object[] args) {
        return ExecutionState.getDescription_aroundBody4((ExecutionState) this.state[0], (JoinPoint) this.state[1]);
    }
}
