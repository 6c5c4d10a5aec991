/*
 * AspectJ around closure whose run executes the plain ActionType getDescription body.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionType$AjcClosure7 extends AroundClosure {
    public ActionType$AjcClosure7(final Object[] args) {
        super(args);
    }

    /**
     * State holds the receiving ActionType at slot 0 and the join point at slot 1.
     */
    public Object run(final Object[] args) {
        return ActionType.getDescription_aroundBody6((ActionType) this.state[0], (JoinPoint) this.state[1]);
    }
}
