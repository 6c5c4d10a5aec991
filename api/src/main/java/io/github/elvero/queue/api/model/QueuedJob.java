/*
 * Persistable queue entry for a job: the constructors chain down to the three-argument one, which
 * stores the executor class, schedule instance and system flag and stamps the queue time.
 */
package io.github.elvero.queue.api.model;

import java.time.LocalDateTime;

import javax.jdo.annotations.PersistenceCapable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@PersistenceCapable
public class QueuedJob extends AbstractQueued {

    public QueuedJob(Class jobExecutorClass) {
        // Queues the job with no schedule instance.
        this(jobExecutorClass, null);
    }

    public QueuedJob(Class jobExecutorClass, ScheduleInstance scheduleInstance) {
        // Defaults the job to non-system.
        this(jobExecutorClass, scheduleInstance, false);
    }

    /**
     * Stamps the queue time from the local clock at construction.
     */
    public QueuedJob(Class jobExecutorClass, ScheduleInstance scheduleInstance, boolean isSystem) {
        this();
        this.jobExecutorClass = jobExecutorClass;
        this.scheduleInstance = scheduleInstance;
        queueDateTime = LocalDateTime.now();
        system = isSystem;
    }

    /**
     * Leaves every field at its default.
     */
    public QueuedJob() {
    }

    /**
     * Left null by the one-argument constructor.
     */
    protected ScheduleInstance scheduleInstance;
}
