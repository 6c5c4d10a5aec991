/*
 * AspectJ around closure whose run executes the plain ActionType getSupportedExecutionStates body.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionType$AjcClosure9 extends AroundClosure {
    public ActionType$AjcClosure9(final Object[] args) {
        super(args);
    }

    /**
     * State holds the receiving ActionType at slot 0 and the join point at slot 1, and the args
     * parameter is ignored.
     */
    public Object run(final Object[] args) {
        return ActionType.getSupportedExecutionStates_aroundBody8((ActionType) this.state[0], (JoinPoint) this.state[1]);
    }
}
