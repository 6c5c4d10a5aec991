/*
 * AspectJ around closure whose run executes the plain Durability values body.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Durability$AjcClosure1 extends AroundClosure {
    public Durability$AjcClosure1(final Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored, and the join point is read from state slot 0.
     */
    public Object run(final Object[] args) {
        return Durability.values_aroundBody0((JoinPoint) this.state[0]);
    }
}
