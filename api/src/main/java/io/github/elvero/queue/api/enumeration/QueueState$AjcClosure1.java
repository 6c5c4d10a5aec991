/*
 * AspectJ around closure whose run executes the plain QueueState values body.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueueState$AjcClosure1 extends AroundClosure {
    public QueueState$AjcClosure1(final Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored, and the join point is read from state slot 0.
     */
    public Object run(final Object[] args) {
        return QueueState.values_aroundBody0((JoinPoint) this.state[0]);
    }
}
