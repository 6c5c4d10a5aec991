/*
 * Builds the job's schedule by looking up the ScheduleType for FixedDelay and applying its builder
 * to CleanupJob's annotation. One manager stores the job and is closed. A second manager then
 * lists each job whose scheduleInstance is not null.
 */
package io.github.elvero.queue.example;

import io.github.elvero.infrastructure.inject.core.model.ApplicationSession;
import io.github.elvero.queue.api.enumeration.QueueState;
import io.github.elvero.queue.api.enumeration.QueueType;
import io.github.elvero.queue.api.model.QQueuedJob;
import io.github.elvero.queue.api.model.Queue;
import io.github.elvero.queue.api.model.QueuedJob;
import io.github.elvero.queue.api.model.ScheduleInstance;
import io.github.elvero.queue.api.model.Worker;
import io.github.elvero.queue.impl.worker.annotation.FixedDelay;
import io.github.elvero.queue.impl.worker.enumeration.ScheduleType;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.jdo.JDOHelper;
import javax.jdo.JDOQLTypedQuery;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;

/**
 * Stores a queue, a worker and a recurring job on that queue in an in-memory H2 database, then
 * finds the job again with a typed query.
 */
public final class QueueExample {

    @FixedDelay(fixedDelay = 30, initialDelay = 5, units = TimeUnit.SECONDS)
    static final class CleanupJob {
    }

    public static void main(String[] args) throws IOException {
        PersistenceManagerFactory pmf = JDOHelper.getPersistenceManagerFactory(Map.of(
                "javax.jdo.option.ConnectionURL", "jdbc:h2:mem:example",
                "javax.jdo.option.ConnectionUserName", "sa",
                "datanucleus.schema.autoCreateAll", "true"));
        try (PersistenceManager pm = pmf.getPersistenceManager()) {
            ScheduleType scheduleType = ScheduleType.get(FixedDelay.class);
            // getAnnotation gives null on a class without FixedDelay, and the builder would then
            // throw NullPointerException when reading fixedDelay. Here it gives
            // ScheduleInstance(30, 5, SECONDS).
            ScheduleInstance schedule = scheduleType.getScheduleInstanceBuilder()
                    .apply(CleanupJob.class.getAnnotation(scheduleType.getAnnotationClass()));
            QueuedJob job = new QueuedJob(CleanupJob.class, schedule);
            // The queue and the worker are new objects; makePersistent on the job also stores
            // them, through JDO persistence by reachability.
            job.setQueue(new Queue("maintenance", QueueType.SEQUENTIAL));
            job.setOriginatingWorker(new Worker(new ApplicationSession()));
            job.setQueueState(QueueState.QUEUED);
            pm.makePersistent(job);
        }
        // Resources close in reverse order, so the query closes before its manager.
        try (PersistenceManager pm = pmf.getPersistenceManager();
                JDOQLTypedQuery<QueuedJob> query = pm.newJDOQLTypedQuery(QueuedJob.class)) {
            QQueuedJob candidate = QQueuedJob.candidate();
            // A non-null scheduleInstance selects recurring jobs, so the job stored above matches.
            for (QueuedJob job : query.filter(candidate.scheduleInstance.ne((ScheduleInstance) null)).executeList()) {
                System.out.println("Recurring job of " + job.getJobExecutorClass().getSimpleName() + " on "
                        + job.getQueue() + ", " + job.getQueueState() + " since " + job.getQueueDateTime() + ": "
                        + job);
            }
        } finally {
            pmf.close();
        }
    }
}
