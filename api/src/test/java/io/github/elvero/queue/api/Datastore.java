package io.github.elvero.queue.api;

import java.util.Map;
import java.util.UUID;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;

/**
 * A persistence manager factory on an in-memory H2 database of its own, which every load reads
 * (no second-level cache).
 */
public final class Datastore {

    private Datastore() {
    }

    public static PersistenceManagerFactory open() {
        return JDOHelper.getPersistenceManagerFactory(Map.of(
                "javax.jdo.option.ConnectionURL", "jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1",
                "javax.jdo.option.ConnectionUserName", "sa",
                "datanucleus.cache.level2.type", "none",
                "datanucleus.schema.autoCreateAll", "true"));
    }

    /**
     * Makes the entities persistent in a persistence manager of their own and returns their ids.
     */
    public static Object[] store(PersistenceManagerFactory pmf, Object... entities) {
        try (PersistenceManager pm = pmf.getPersistenceManager()) {
            pm.makePersistentAll(entities);
            Object[] ids = new Object[entities.length];
            for (int i = 0; i < entities.length; i++) {
                ids[i] = pm.getObjectId(entities[i]);
            }
            return ids;
        }
    }
}
