/*
 * AspectJ around closure whose run executes the plain QueueType values body.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueueType$AjcClosure1 extends AroundClosure {
    public QueueType$AjcClosure1(final Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored, and the join point is read from state slot 0.
     */
    public Object run(final Object[] args) {
        return QueueType.values_aroundBody0((JoinPoint) this.state[0]);
    }
}
