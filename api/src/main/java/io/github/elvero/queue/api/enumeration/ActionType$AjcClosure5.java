/*
 * AspectJ around closure whose run executes the plain ActionType isSupported body and returns its
 * boolean boxed.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActionType$AjcClosure5 extends AroundClosure {
    public ActionType$AjcClosure5(final Object[] args) {
        super(args);
    }

    /**
     * State order must be receiver, ExecutionState argument, join point. booleanObject boxes the
     * primitive so run can return Object.
     */
    public Object run(final Object[] args) {
        return Conversions.booleanObject(ActionType.isSupported_aroundBody4((ActionType) this.state[0], (ExecutionState) this.state[1], (JoinPoint) this.state[2]));
    }
}
