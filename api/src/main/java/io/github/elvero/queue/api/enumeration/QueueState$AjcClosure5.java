/*
 * AspectJ around closure whose run executes the plain QueueState isCancellable body and returns
 * its boolean boxed.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QueueState$AjcClosure5 extends AroundClosure {
    public QueueState$AjcClosure5(final Object[] args) {
        super(args);
    }

    /**
     * State holds the receiving QueueState at slot 0 and the join point at slot 1, and
     * booleanObject boxes the primitive result.
     */
    public Object run(final Object[] args) {
        return Conversions.booleanObject(QueueState.isCancellable_aroundBody4((QueueState) this.state[0], (JoinPoint) this.state[1]));
    }
}
