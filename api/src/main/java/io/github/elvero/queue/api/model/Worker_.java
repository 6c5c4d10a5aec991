/*
 * JPA static metamodel for Worker, adding an applicationSession attribute to those inherited from
 * AbstractUUIDEntity_. The static field is set by the provider at startup, and the constant gives
 * its name as text.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractUUIDEntity_;
import io.github.elvero.infrastructure.inject.core.model.ApplicationSession;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Worker.class)
public abstract class Worker_ extends AbstractUUIDEntity_ {

    /**
     * Links each worker to a single ApplicationSession, so criteria queries can join from a worker
     * to its session.
     */
    public static volatile SingularAttribute<Worker, ApplicationSession> applicationSession;

    public static final String APPLICATION_SESSION = "applicationSession";

    public Worker_() {
        long _methodEntryTimeInMillis_ = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.Worker_", "<init>", new Object[] {});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.Worker_", "<init>", new Object[] {}, null, _methodEntryTimeInMillis_);
    }
}
