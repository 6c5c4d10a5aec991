/*
 * AspectJ around closure whose run executes the plain Durability valueOf body for a stored name.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Durability$AjcClosure3 extends AroundClosure {
    public Durability$AjcClosure3(final Object[] args) {
        super(args);
    }

    /**
     * State holds the name at slot 0 and the join point at slot 1.
     */
    public Object run(final Object[] args) {
        return Durability.valueOf_aroundBody2((String) this.state[0], (JoinPoint) this.state[1]);
    }
}
