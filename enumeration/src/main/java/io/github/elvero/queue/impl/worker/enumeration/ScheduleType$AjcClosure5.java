/*
 * Lets AspectJ around advice run ScheduleType.get_aroundBody4 when it proceeds, with the arguments
 * captured at construction.
 */
package io.github.elvero.queue.impl.worker.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScheduleType$AjcClosure5 extends AroundClosure {

    public ScheduleType$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the Class argument from state slot 0 and the join point from slot 1; run's own
        // array is unused.
        return ScheduleType.get_aroundBody4((Class) state[0], (JoinPoint) state[1]);
    }
}
