/*
 * Stores fourteen related objects once for the class, then runs typed JDOQL queries that must each
 * return one object id. store fills the static factory and ids before any test runs, and each test
 * gets its own manager, opened before it and closed after it. object reloads a stored row in that
 * manager so the row can serve as a query value. find and ids reduce query results to object ids
 * so they can be compared with the stored ones.
 */
package io.github.elvero.queue.api.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.elvero.datastore.api.model.entity.EntityType;
import io.github.elvero.infrastructure.inject.core.model.ApplicationSession;
import io.github.elvero.queue.api.Datastore;
import io.github.elvero.queue.api.enumeration.ExecutionState;
import io.github.elvero.queue.api.enumeration.QueueType;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.jdo.JDOHelper;
import javax.jdo.JDOQLTypedQuery;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.query.BooleanExpression;
import javax.jdo.query.Expression;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each query runs on two stored rows of its candidate class and must find only the matching one.
 */
class TypedQueryTest {
    /**
     * Fixed base time that the execution times are offsets from, so bounds at START plus 30
     * minutes split the two executions.
     */
    private static final LocalDateTime START = LocalDateTime.of(2026, 12, 1, 10, 0);
    private static PersistenceManagerFactory pmf;
    /**
     * Static because JUnit makes a new instance for each test, while the rows are stored once.
     * Tests read the ids in the order the objects are passed to Datastore.store: 0 and 1 queues, 2
     * and 3 monitors, 4 session, 5 and 6 workers, 7 and 8 jobs, 9 and 10 executions, 11 type, 12
     * and 13 entity objects.
     */
    private static Object[] ids;
    private PersistenceManager pm;

    @BeforeAll
    static void store() {
        pmf = Datastore.open();
        Queue serial = new Queue("serial", QueueType.SEQUENTIAL);
        Queue parallel = new Queue("parallel", QueueType.PARALLEL);
        ApplicationSession session = new ApplicationSession();
        Worker worker = new Worker(session);
        Worker otherWorker = new Worker(new ApplicationSession());
        // Only this job has a ScheduleInstance, which is what the null checks on scheduleInstance
        // tell apart.
        QueuedJob recurring = new QueuedJob(String.class, new ScheduleInstance(5L, 0L, TimeUnit.MINUTES));
        QueuedJob once = new QueuedJob(Integer.class);
        EntityType type = new EntityType("report");
        // The second EntityObject has its own type and null content, so only the first one matches
        // hash a1 or type 11.
        ids = Datastore.store(pmf, serial, parallel, new QueueMonitor("serial", Set.of(serial)),
                new QueueMonitor("parallel", Set.of(parallel)), session, worker, otherWorker, recurring, once,
                execution(recurring, worker, 1, ExecutionState.FAILED, START),
                execution(once, otherWorker, 2, ExecutionState.COMPLETED, START.plusHours(1)), type,
                new EntityObject(type, "a1", new byte[]{1}), new EntityObject(new EntityType("log"), "b2", null));
    }

    private static JobExecution execution(AbstractQueued queued, Worker worker, int attemptIndex,
            ExecutionState state, LocalDateTime start) {
        JobExecution execution = new JobExecution();
        execution.setQueued(queued);
        // Sets both sides of the relation, so the job's collection agrees with the execution's
        // queued before storing.
        queued.getJobExecutions().add(execution);
        execution.setWorker(worker);
        execution.setAttemptIndex(attemptIndex);
        execution.setExecutionState(state);
        execution.setStartDateTime(start);
        // Timeout, end and update come 1, 2 and 3 minutes after start.
        execution.setTimeoutDateTime(start.plusMinutes(1));
        execution.setEndDateTime(start.plusMinutes(2));
        execution.setUpdateDateTime(start.plusMinutes(3));
        return execution;
    }

    @AfterAll
    static void close() {
        pmf.close();
    }

    @BeforeEach
    void openManager() {
        pm = pmf.getPersistenceManager();
    }

    @AfterEach
    void closeManager() {
        pm.close();
    }

    /**
     * Loads the row in the test's own manager, so the query value and the query share one manager.
     */
    private Object object(int index) {
        return pm.getObjectById(ids[index]);
    }

    /**
     * Ids of the rows of the candidate class that the filter finds.
     */
    private <T> List<Object> find(Class<T> candidate, BooleanExpression filter) throws IOException {
        // JDOQLTypedQuery's close can throw IOException, hence the throws clauses; the ids are
        // read inside the try, before the query closes.
        try (JDOQLTypedQuery<T> query = pm.newJDOQLTypedQuery(candidate)) {
            return ids(query.filter(filter).executeList());
        }
    }

    private static List<Object> ids(List<?> found) {
        return found.stream().map(JDOHelper::getObjectId).toList();
    }

    /**
     * DataNucleus builds the parameter through the Q class of its type.
     */
    @Test
    @SuppressWarnings("unchecked")
    void everyQueryClassTakesAParameterOfItsType() throws IOException {
        // Each class maps to its second stored row, so the filter must leave out the first one,
        // e.g. it must return Worker 6 but not worker 5.
        Map<Class<?>, Integer> rows = Map.of(Queue.class, 1, QueueMonitor.class, 3, Worker.class, 6,
                QueuedJob.class, 8, JobExecution.class, 10, EntityObject.class, 13);
        for (Map.Entry<Class<?>, Integer> row : rows.entrySet()) {
            // The unchecked casts let one loop serve every class: the candidate is compared with a
            // parameter of its own class, set to the reloaded row.
            try (JDOQLTypedQuery<Object> query = pm.newJDOQLTypedQuery((Class<Object>) row.getKey())) {
                Expression<Object> parameter = query.parameter("row", (Class<Object>) row.getKey());
                query.filter(query.candidate().eq(parameter)).setParameter("row", object(row.getValue()));
                // Map.of has no fixed iteration order, so the class name in the message tells
                // which class failed.
                assertEquals(List.of(ids[row.getValue()]), ids(query.executeList()), row.getKey().getName());
            }
        }
    }

    @Test
    void queuesByType() throws IOException {
        assertEquals(List.of(ids[1]), find(Queue.class, QQueue.candidate().queueType.eq(QueueType.PARALLEL)));
    }

    @Test
    void queueMonitorsByTheQueuesTheyHold() throws IOException {
        QQueueMonitor monitor = QQueueMonitor.candidate();
        assertEquals(List.of(ids[2]), find(QueueMonitor.class, monitor.queues.contains(object(0))));
        QQueue held = QQueue.variable("held");
        // held ranges over the monitor's queues, so only the monitor holding the parallel queue
        // matches.
        assertEquals(List.of(ids[3]), find(QueueMonitor.class,
                monitor.queues.contains(held).and(held.queueType.eq(QueueType.PARALLEL))));
    }

    @Test
    void workersBySession() throws IOException {
        QWorker worker = QWorker.candidate();
        assertEquals(List.of(ids[5]), find(Worker.class, worker.applicationSession.eq((ApplicationSession) object(4))));
    }

    @Test
    void queuedJobsBySchedule() throws IOException {
        QQueuedJob job = QQueuedJob.candidate();
        assertEquals(List.of(ids[7]), find(QueuedJob.class, job.scheduleInstance.ne((ScheduleInstance) null)));
        assertEquals(List.of(ids[8]), find(QueuedJob.class, job.scheduleInstance.eq((ScheduleInstance) null)));
    }

    @Test
    void jobExecutionsByStateWorkerAttemptAndTimes() throws IOException {
        QJobExecution execution = QJobExecution.candidate();
        assertEquals(List.of(ids[9]), find(JobExecution.class, execution.executionState.eq(ExecutionState.FAILED)));
        // Only execution 9 ran on worker 5, whose session is row 4.
        assertEquals(List.of(ids[9]), find(JobExecution.class, execution.worker.applicationSession.eq((ApplicationSession) object(4))));
        assertEquals(List.of(ids[10]), find(JobExecution.class, execution.attemptIndex.gt(1)));
        assertEquals(List.of(ids[9]), find(JobExecution.class, execution.startDateTime.lt(START.plusMinutes(30))));
        // The executions end at START plus 2 minutes and START plus 1 hour 2 minutes, so only
        // execution 10 ends after the bound.
        assertEquals(List.of(ids[10]), find(JobExecution.class, execution.endDateTime.gt(START.plusMinutes(30))));
        assertEquals(List.of(ids[9]), find(JobExecution.class, execution.queued.eq((AbstractQueued) object(7))));
    }

    @Test
    void entityObjectsByHashAndType() throws IOException {
        QEntityObject entity = QEntityObject.candidate();
        assertEquals(List.of(ids[12]), find(EntityObject.class, entity.hash.eq("a1")));
        assertEquals(List.of(ids[12]), find(EntityObject.class, entity.entityType.eq((EntityType) object(11))));
    }
}
