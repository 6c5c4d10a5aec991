/*
 * Lets AspectJ around advice run ScheduleType.getAnnotationClass_aroundBody6 on a captured
 * instance when the advice proceeds.
 */
package io.github.elvero.queue.impl.worker.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScheduleType$AjcClosure7 extends AroundClosure {

    public ScheduleType$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State slot 0 must hold the ScheduleType target and slot 1 the join point, or the casts
        // throw.
        return ScheduleType.getAnnotationClass_aroundBody6((ScheduleType) state[0], (JoinPoint) state[1]);
    }
}
