/*
 * Stores model objects in an in-memory H2 database through Datastore and reloads them in a second
 * PersistenceManager. Level-two caching is off and the first manager is closed, so each assertion
 * checks what came back from the database. Each test stores its own objects, so one factory opened
 * before the first test and closed after the last serves all of them in any order.
 */
package io.github.elvero.queue.api.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.elvero.datastore.api.model.entity.EntityType;
import io.github.elvero.infrastructure.inject.core.model.ApplicationSession;
import io.github.elvero.queue.api.Datastore;
import io.github.elvero.queue.api.enumeration.ExecutionState;
import io.github.elvero.queue.api.enumeration.QueueState;
import io.github.elvero.queue.api.enumeration.QueueType;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PersistenceTest {
    /**
     * This is shared by all tests of the class and lives from open to close.
     */
    private static PersistenceManagerFactory pmf;

    @BeforeAll
    static void open() {
        pmf = Datastore.open();
    }

    @AfterAll
    static void close() {
        pmf.close();
    }

    @Test
    void queueMonitorLoadsWithItsNamedTypedQueues() {
        // The queue is stored by reachability from the monitor, and ids[0] is the monitor.
        Object[] ids = Datastore.store(pmf,
                new QueueMonitor("monitor", Set.of(new Queue("reports", QueueType.PARALLEL))));
        try (PersistenceManager pm = pmf.getPersistenceManager()) {
            // This pins the exact toString format, including the name coming from
            // AbstractNamedEntity. A single queue keeps set order from affecting the string.
            assertEquals("QueueMonitor(super=AbstractNamedEntity(name=monitor), queues=[Queue(super="
                    + "AbstractNamedEntity(name=reports), queueType=PARALLEL)])", pm.getObjectById(ids[0]).toString());
        }
    }

    @Test
    void workerLoadsWithItsApplicationSession() {
        ApplicationSession session = new ApplicationSession();
        // Ids come back in argument order, so ids[1] belongs to the session.
        Object[] ids = Datastore.store(pmf, new Worker(session), session);
        try (PersistenceManager pm = pmf.getPersistenceManager()) {
            Worker worker = (Worker) pm.getObjectById(ids[0]);
            // The loaded session is a different instance, so identity is checked through its
            // object id.
            assertEquals(ids[1], JDOHelper.getObjectId(worker.getApplicationSession()));
        }
    }

    @Test
    void queuedJobLoadsWithItsScheduleQueueExecutorAndExecutions() {
        Queue queue = new Queue("mail", QueueType.SEQUENTIAL);
        Worker worker = new Worker(new ApplicationSession());
        // In argument order the schedule is fixedDelay 10 and initialDelay 2, in seconds. The
        // final true comes back as isSystem().
        QueuedJob job = new QueuedJob(String.class, new ScheduleInstance(10L, 2L, TimeUnit.SECONDS), true);
        job.setQueue(queue);
        job.setQueueState(QueueState.RUNNING);
        job.setOriginatingWorker(worker);
        // The queue time is set when the job is built, so it is read before storing to compare
        // after loading.
        LocalDateTime queuedAt = job.getQueueDateTime();
        // The start time has no fraction of a second, so the execution's times come back unchanged
        // without truncation.
        LocalDateTime start = LocalDateTime.of(2026, 12, 1, 10, 0);
        JobExecution execution = new JobExecution();
        execution.setQueued(job);
        execution.setWorker(worker);
        execution.setAttemptIndex(1);
        execution.setExecutionState(ExecutionState.FAILED);
        execution.setThrowable(new IllegalStateException("disk full"));
        execution.setStartDateTime(start);
        execution.setTimeoutDateTime(start.plusSeconds(1));
        execution.setEndDateTime(start.plusSeconds(2));
        execution.setUpdateDateTime(start.plusSeconds(3));
        // The execution is in the list and is also the current execution, so both references must
        // load as one object.
        job.getJobExecutions().add(execution);
        job.setCurrentJobExecution(execution);
        // The execution is not passed in but is stored by reachability from the job. The ids line
        // up as job, queue, then worker.
        Object[] ids = Datastore.store(pmf, job, queue, worker);

        try (PersistenceManager pm = pmf.getPersistenceManager()) {
            QueuedJob loaded = (QueuedJob) pm.getObjectById(ids[0]);
            assertEquals(new ScheduleInstance(10L, 2L, TimeUnit.SECONDS), loaded.getScheduleInstance());
            assertEquals(String.class, loaded.getJobExecutorClass());
            assertTrue(loaded.isSystem());
            // The database keeps only milliseconds, so a queue time of 10:00:00.123456789 loads
            // back as 10:00:00.123.
            assertEquals(queuedAt.truncatedTo(ChronoUnit.MILLIS), loaded.getQueueDateTime());
            assertEquals(QueueState.RUNNING, loaded.getQueueState());
            assertEquals(ids[1], JDOHelper.getObjectId(loaded.getQueue()));
            assertEquals(ids[2], JDOHelper.getObjectId(loaded.getOriginatingWorker()));
            assertEquals(1, loaded.getJobExecutions().size());
            JobExecution loadedExecution = loaded.getJobExecutions().get(0);
            // Within one manager, the list entry and currentJobExecution resolve to the same
            // instance.
            assertSame(loadedExecution, loaded.getCurrentJobExecution());
            // The back reference loads as the very job instance, not a copy.
            assertSame(loaded, loadedExecution.getQueued());
            // The worker referenced by both the job and the execution loads once and is shared.
            assertSame(loaded.getOriginatingWorker(), loadedExecution.getWorker());
            assertEquals(1, loadedExecution.getAttemptIndex());
            assertEquals(ExecutionState.FAILED, loadedExecution.getExecutionState());
            // The throwable comes back deserialized, so only its class and message are checked,
            // not its identity.
            assertInstanceOf(IllegalStateException.class, loadedExecution.getThrowable());
            assertEquals("disk full", loadedExecution.getThrowable().getMessage());
            assertEquals(start, loadedExecution.getStartDateTime());
            assertEquals(start.plusSeconds(1), loadedExecution.getTimeoutDateTime());
            assertEquals(start.plusSeconds(2), loadedExecution.getEndDateTime());
            assertEquals(start.plusSeconds(3), loadedExecution.getUpdateDateTime());
        }
    }

    @Test
    void entityObjectLoadsWithItsTypeHashAndBytes() {
        EntityType type = new EntityType("report");
        // The type is stored in the same call, after the object, so ids[1] is the EntityType.
        Object[] ids = Datastore.store(pmf, new EntityObject(type, "c0ffee", new byte[]{1, 2, 3}), type);
        try (PersistenceManager pm = pmf.getPersistenceManager()) {
            EntityObject loaded = (EntityObject) pm.getObjectById(ids[0]);
            assertEquals(ids[1], JDOHelper.getObjectId(loaded.getEntityType()));
            assertEquals("c0ffee", loaded.getHash());
            // The serialized bytes must come back in full and in order.
            assertArrayEquals(new byte[]{1, 2, 3}, loaded.getSerializedObject());
        }
    }
}
