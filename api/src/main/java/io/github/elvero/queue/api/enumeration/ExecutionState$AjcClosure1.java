/*
 * AspectJ around closure whose run executes the plain ExecutionState values body.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExecutionState$AjcClosure1 extends AroundClosure {
    public ExecutionState$AjcClosure1(final Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored, and the join point is read from state slot 0 set at
     * construction.
     */
    public Object run(final Object[] args) {
        return ExecutionState.values_aroundBody0((JoinPoint) this.state[0]);
    }
}
