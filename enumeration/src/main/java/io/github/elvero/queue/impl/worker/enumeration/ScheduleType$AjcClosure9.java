package io.github.elvero.queue.impl.worker.enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScheduleType$AjcClosure9 extends AroundClosure {

    public ScheduleType$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The constructor's array becomes state, and run ignores its own args, so put the
        // ScheduleType first and the JoinPoint second.
        Object[] state = this.state;
        Object scheduleType = state[0];
        Object joinPoint = state[1];
        return ScheduleType.getScheduleInstanceBuilder_aroundBody8((ScheduleType) scheduleType, (JoinPoint) joinPoint);
    }
}
