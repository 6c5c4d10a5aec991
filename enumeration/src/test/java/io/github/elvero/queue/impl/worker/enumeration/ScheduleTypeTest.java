/*
 * Checks that the FixedDelay annotation on a class becomes a ScheduleInstance through
 * ScheduleType. It also checks that this schedule survives a store and a reload through JDO in an
 * in-memory H2 database. Finally, it checks that classes without such an annotation give no
 * schedule.
 */
package io.github.elvero.queue.impl.worker.enumeration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.github.elvero.queue.api.model.QueuedJob;
import io.github.elvero.queue.api.model.ScheduleInstance;
import io.github.elvero.queue.impl.worker.annotation.FixedDelay;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;

import org.junit.jupiter.api.Test;

class ScheduleTypeTest {

    @FixedDelay(fixedDelay = 30, initialDelay = 5, units = TimeUnit.SECONDS)
    static final class CleanupJob {
    }

    /**
     * The schedule of an executor class, as a caller finds it among the class's annotations.
     */
    private static ScheduleInstance scheduleOf(Class<?> executorClass) {
        // Only runtime-retained annotations appear here, and the first one whose type ScheduleType
        // knows decides the schedule.
        for (Annotation annotation : executorClass.getAnnotations()) {
            ScheduleType type = ScheduleType.get(annotation.annotationType());
            if (type != null) {
                return type.getScheduleInstanceBuilder().apply(annotation);
            }
        }
        return null;
    }

    @Test
    void anAnnotatedExecutorClassGivesTheScheduleThatItsQueuedJobStores() {
        assertSame(FixedDelay.class, ScheduleType.get(FixedDelay.class).getAnnotationClass());
        ScheduleInstance schedule = scheduleOf(CleanupJob.class);
        assertEquals(new ScheduleInstance(30L, 5L, TimeUnit.SECONDS), schedule);

        // With the level-2 cache turned off, the second manager must read the job back from the
        // database rather than from a cache.
        PersistenceManagerFactory pmf = JDOHelper.getPersistenceManagerFactory(Map.of(
                "javax.jdo.option.ConnectionURL", "jdbc:h2:mem:schedule",
                "javax.jdo.option.ConnectionUserName", "sa",
                "datanucleus.cache.level2.type", "none",
                "datanucleus.schema.autoCreateAll", "true"));
        Object id;
        // Storing in one manager and loading in a new one checks the round trip; only the id is
        // carried across.
        try (PersistenceManager pm = pmf.getPersistenceManager()) {
            id = pm.getObjectId(pm.makePersistent(new QueuedJob(CleanupJob.class, schedule)));
        }
        try (PersistenceManager pm = pmf.getPersistenceManager()) {
            QueuedJob loaded = (QueuedJob) pm.getObjectById(id);
            assertEquals(CleanupJob.class, loaded.getJobExecutorClass());
            assertEquals(schedule, loaded.getScheduleInstance());
        } finally {
            pmf.close();
        }
    }

    @Test
    void aClassThatDeclaresNoScheduleGivesNone() {
        // Deprecated is a runtime annotation type that maps to no schedule type.
        assertNull(ScheduleType.get(Deprecated.class));
        assertNull(scheduleOf(String.class));
    }
}
