/*
 * AspectJ around closure whose run executes the plain Durability getDescription body.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Durability$AjcClosure5 extends AroundClosure {
    public Durability$AjcClosure5(final Object[] args) {
        super(args);
    }

    /**
     * State holds the receiving Durability at slot 0 and the join point at slot 1.
     */
    public Object run(final Object[] args) {
        return Durability.getDescription_aroundBody4((Durability) this.state[0], (JoinPoint) this.state[1]);
    }
}
