/*
 * JPA static metamodel for QueueMonitor, adding a queues attribute to the named-entity attributes
 * inherited from AbstractNamedEntity_. As in the other metamodel classes, the provider fills the
 * static field at startup.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractNamedEntity_;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(QueueMonitor.class)
public abstract class QueueMonitor_ extends AbstractNamedEntity_ {

    /**
     * A SetAttribute, so joins over it treat the monitored queues as an unordered collection of
     * Queue.
     */
    public static volatile SetAttribute<QueueMonitor, Queue> queues;

    public static final String QUEUES = "queues";

    public QueueMonitor_() {
        long _methodEntryTimeInMillis_ = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.QueueMonitor_", "<init>", new Object[] {});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.QueueMonitor_", "<init>", new Object[] {}, null, _methodEntryTimeInMillis_);
    }
}
