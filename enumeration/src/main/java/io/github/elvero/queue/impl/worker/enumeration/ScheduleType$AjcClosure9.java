/*
 * Lets AspectJ around advice run ScheduleType.getScheduleInstanceBuilder_aroundBody8 on a captured
 * instance when the advice proceeds.
 */
package io.github.elvero.queue.impl.worker.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScheduleType$AjcClosure9 extends AroundClosure {

    public ScheduleType$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Takes the ScheduleType target from state slot 0 and the join point from slot 1, ignoring
        // run's argument.
        return ScheduleType.getScheduleInstanceBuilder_aroundBody8((ScheduleType) state[0], (JoinPoint) state[1]);
    }
}
