/*
 * AspectJ around closure whose run executes the plain ActionType valueOf body for a stored name.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionType$AjcClosure3 extends AroundClosure {
    public ActionType$AjcClosure3(final Object[] args) {
        super(args);
    }

    /**
     * State holds the name at slot 0 and the join point at slot 1.
     */
    public Object run(final Object[] args) {
        return ActionType.valueOf_aroundBody2((String) this.state[0], (JoinPoint) this.state[1]);
    }
}
