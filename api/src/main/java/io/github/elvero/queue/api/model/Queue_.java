/*
 * JPA static metamodel for Queue, whose only attribute of its own is its QueueType; the
 * named-entity attributes come from AbstractNamedEntity_, and the provider sets the field at
 * startup.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractNamedEntity_;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.queue.api.enumeration.QueueType;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Queue.class)
public abstract class Queue_ extends AbstractNamedEntity_ {

    public static volatile SingularAttribute<Queue, QueueType> queueType;

    /**
     * Holds the same text as the field name, so root.get(QUEUE_TYPE) resolves to the same path as
     * root.get(queueType).
     */
    public static final String QUEUE_TYPE = "queueType";

    public Queue_() {
        long _methodEntryTimeInMillis_ = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.Queue_", "<init>", new Object[] {});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.Queue_", "<init>", new Object[] {}, null, _methodEntryTimeInMillis_);
    }
}
