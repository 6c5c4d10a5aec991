/*
 * Lists the persistent attributes of AbstractQueued as a JPA static metamodel, so criteria queries
 * can name them with type checks instead of string paths. The persistence provider fills the
 * static volatile fields when the persistence unit starts, so they are null before that. The
 * string constants carry the same names for code that refers to an attribute as text. Attributes
 * inherited from AbstractEntity are reached through AbstractEntity_.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity_;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.queue.api.enumeration.QueueState;

import java.time.LocalDateTime;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbstractQueued.class)
public abstract class AbstractQueued_ extends AbstractEntity_ {

    public static volatile SingularAttribute<AbstractQueued, QueueState> queueState;
    public static volatile SingularAttribute<AbstractQueued, Worker> originatingWorker;
    /**
     * Typed as a ListAttribute, so a join through it yields the elements of a list of
     * JobExecution, apart from the single currentJobExecution below.
     */
    public static volatile ListAttribute<AbstractQueued, JobExecution> jobExecutions;
    public static volatile SingularAttribute<AbstractQueued, JobExecution> currentJobExecution;
    public static volatile SingularAttribute<AbstractQueued, LocalDateTime> queueDateTime;
    public static volatile SingularAttribute<AbstractQueued, Class> jobExecutorClass;
    public static volatile SingularAttribute<AbstractQueued, Queue> queue;

    /**
     * Each constant must equal the name of its matching field above, because a string path such as
     * root.get(QUEUE_STATE) resolves only by that exact text.
     */
    public static final String QUEUE_STATE = "queueState";
    public static final String ORIGINATING_WORKER = "originatingWorker";
    public static final String JOB_EXECUTIONS = "jobExecutions";
    public static final String CURRENT_JOB_EXECUTION = "currentJobExecution";
    public static final String QUEUE_DATE_TIME = "queueDateTime";
    public static final String JOB_EXECUTOR_CLASS = "jobExecutorClass";
    public static final String QUEUE = "queue";

    public AbstractQueued_() {
        // onEnter returns a time in milliseconds that is handed back to onExit as its last
        // argument, pairing the two TRACE log calls for this constructor.
        long _methodEntryTimeInMillis_ = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.AbstractQueued_", "<init>", new Object[] {});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.AbstractQueued_", "<init>", new Object[] {}, null, _methodEntryTimeInMillis_);
    }
}
