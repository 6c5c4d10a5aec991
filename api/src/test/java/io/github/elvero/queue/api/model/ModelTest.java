/*
 * Tests value semantics of model objects that need no database: EntityObject equality, QueuedJob
 * equality by executor class, and QueueMonitor keeping its own copy of the queues it is given.
 */
package io.github.elvero.queue.api.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import io.github.elvero.datastore.api.model.entity.EntityType;
import io.github.elvero.queue.api.enumeration.QueueType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ModelTest {

    @Test
    void entityObjectsAreEqualOnTypeAndHashWhateverTheirBytes() {
        EntityType type = new EntityType("report");
        EntityObject object = new EntityObject(type, "c0ffee", new byte[]{1});
        EntityObject sameTypeAndHash = new EntityObject(type, "c0ffee", new byte[]{2});
        // The bytes differ (1 against 2), yet the objects are equal and hash alike, so only type
        // and hash count.
        assertEquals(object, sameTypeAndHash);
        assertEquals(object.hashCode(), sameTypeAndHash.hashCode());
        assertNotEquals(object, new EntityObject(type, "decade", new byte[]{1}));
        // A second EntityType with the same name is still unequal, so the type is not compared by
        // name alone.
        assertNotEquals(object, new EntityObject(new EntityType("report"), "c0ffee", new byte[]{1}));
        assertNotEquals(object, new EntityObject(null, "c0ffee", new byte[]{1}));
        // With null type and null hash, the objects are equal even when one has null bytes.
        assertEquals(new EntityObject(null, null, new byte[]{1}), new EntityObject(null, null, null));
    }

    @Test
    void queuedJobsOfDifferentExecutorsAreDistinct() {
        // Equality comes from jobExecutorClass alone, so jobs with different executor classes stay
        // as two set entries.
        Set<QueuedJob> jobs = new HashSet<>(List.of(new QueuedJob(Runnable.class), new QueuedJob(Thread.class)));
        assertEquals(2, jobs.size());
    }

    @Test
    void queueMonitorKeepsACopyOfTheQueuesItIsGiven() {
        Queue queue = new Queue("reports", QueueType.PARALLEL);
        Set<Queue> queues = new HashSet<>(Set.of(queue));
        QueueMonitor monitor = new QueueMonitor("monitor", queues);
        // Adding to the caller's set after construction leaves the monitor's set unchanged, so the
        // constructor must copy its argument.
        queues.add(new Queue("mail", QueueType.SEQUENTIAL));
        assertEquals(Set.of(queue), monitor.getQueues());
    }
}
