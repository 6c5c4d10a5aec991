/*
 * Lets AspectJ around advice run ScheduleType.values_aroundBody0 when the advice proceeds, using
 * the captured arguments.
 */
package io.github.elvero.queue.impl.worker.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScheduleType$AjcClosure1 extends AroundClosure {

    public ScheduleType$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the join point from state slot 0, which is filled from the constructor's array,
        // not from run's argument.
        return ScheduleType.values_aroundBody0((JoinPoint) state[0]);
    }
}
