/*
 * Lets AspectJ around advice run ScheduleType.valueOf_aroundBody2 when it proceeds, with the
 * captured arguments.
 */
package io.github.elvero.queue.impl.worker.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScheduleType$AjcClosure3 extends AroundClosure {

    public ScheduleType$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Expects the state array to hold the name string at index 0 and the join point at index
        // 1.
        return ScheduleType.valueOf_aroundBody2((String) state[0], (JoinPoint) state[1]);
    }
}
