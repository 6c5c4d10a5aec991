/*
 * JPA static metamodel for ScheduleInstance, exposing two Long delay attributes and a TimeUnit
 * attribute. Unlike the other classes here it extends no metamodel superclass, so these three
 * fields and their constants are all that criteria code can reach through it.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;

import java.util.concurrent.TimeUnit;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ScheduleInstance.class)
public abstract class ScheduleInstance_ {

    public static volatile SingularAttribute<ScheduleInstance, Long> fixedDelay;
    public static volatile SingularAttribute<ScheduleInstance, Long> initialDelay;
    /**
     * Typed as the java.util.concurrent TimeUnit enum, so criteria comparisons on it take TimeUnit
     * constants such as TimeUnit.SECONDS.
     */
    public static volatile SingularAttribute<ScheduleInstance, TimeUnit> units;

    public static final String FIXED_DELAY = "fixedDelay";
    public static final String INITIAL_DELAY = "initialDelay";
    public static final String UNITS = "units";

    public ScheduleInstance_() {
        long _methodEntryTimeInMillis_ = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.ScheduleInstance_", "<init>", new Object[] {});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.ScheduleInstance_", "<init>", new Object[] {}, null, _methodEntryTimeInMillis_);
    }
}
