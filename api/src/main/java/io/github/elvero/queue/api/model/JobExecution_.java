/*
 * JPA static metamodel for JobExecution, naming each attribute a criteria query can filter or sort
 * on: four date-times, the execution state, the attempt index, the failure, and the queued item
 * and worker it belongs to. The provider assigns the volatile fields once the persistence unit
 * starts; before then they are null and only the string constants can be used. queued refers to
 * AbstractQueued, whose own metamodel lists jobExecutions and currentJobExecution of this type.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity_;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.queue.api.enumeration.ExecutionState;

import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(JobExecution.class)
public abstract class JobExecution_ extends AbstractEntity_ {

    public static volatile SingularAttribute<JobExecution, LocalDateTime> startDateTime;
    public static volatile SingularAttribute<JobExecution, AbstractQueued> queued;
    /**
     * Declared as a singular attribute of type Throwable, so queries can test the stored failure
     * as a single value, for example against null.
     */
    public static volatile SingularAttribute<JobExecution, Throwable> throwable;
    public static volatile SingularAttribute<JobExecution, ExecutionState> executionState;
    /**
     * Integer rather than int, so the attribute's Java type in criteria expressions is the boxed
     * wrapper.
     */
    public static volatile SingularAttribute<JobExecution, Integer> attemptIndex;
    public static volatile SingularAttribute<JobExecution, LocalDateTime> timeoutDateTime;
    public static volatile SingularAttribute<JobExecution, LocalDateTime> endDateTime;
    public static volatile SingularAttribute<JobExecution, LocalDateTime> updateDateTime;
    public static volatile SingularAttribute<JobExecution, Worker> worker;

    public static final String START_DATE_TIME = "startDateTime";
    public static final String QUEUED = "queued";
    public static final String THROWABLE = "throwable";
    public static final String EXECUTION_STATE = "executionState";
    public static final String ATTEMPT_INDEX = "attemptIndex";
    public static final String TIMEOUT_DATE_TIME = "timeoutDateTime";
    public static final String END_DATE_TIME = "endDateTime";
    public static final String UPDATE_DATE_TIME = "updateDateTime";
    public static final String WORKER = "worker";

    public JobExecution_() {
        // The constructor body does nothing but TRACE enter and exit logging; the class is
        // abstract, so this runs only from a subclass constructor.
        long _methodEntryTimeInMillis_ = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.JobExecution_", "<init>", new Object[] {});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.JobExecution_", "<init>", new Object[] {}, null, _methodEntryTimeInMillis_);
    }
}
