/*
 * AspectJ around closure whose run executes the plain QueueType valueOf body for a stored name.
 */
package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueueType$AjcClosure3 extends AroundClosure {
    public QueueType$AjcClosure3(final Object[] args) {
        super(args);
    }

    /**
     * State holds the name at slot 0 and the join point at slot 1.
     */
    public Object run(final Object[] args) {
        return QueueType.valueOf_aroundBody2((String) this.state[0], (JoinPoint) this.state[1]);
    }
}
