/*
 * JPA static metamodel for QueuedJob; by extending AbstractQueued_ it exposes every queue
 * attribute declared there and adds only the link to a ScheduleInstance.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(QueuedJob.class)
public abstract class QueuedJob_ extends AbstractQueued_ {

    /**
     * Singular, so in criteria paths each queued job refers to at most one schedule instance.
     */
    public static volatile SingularAttribute<QueuedJob, ScheduleInstance> scheduleInstance;

    public static final String SCHEDULE_INSTANCE = "scheduleInstance";

    public QueuedJob_() {
        long _methodEntryTimeInMillis_ = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.QueuedJob_", "<init>", new Object[] {});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.QueuedJob_", "<init>", new Object[] {}, null, _methodEntryTimeInMillis_);
    }
}
