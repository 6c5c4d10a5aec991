/*
 * Stores, through JDO, a single try at running a queued job: its attempt number, its
 * ExecutionState, the worker that ran it, its start, timeout, end and update times, and any
 * exception it raised. It links back to the owning AbstractQueued through queued.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.queue.api.enumeration.ExecutionState;

import java.time.LocalDateTime;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

import lombok.Getter;
import lombok.Setter;

/**
 * One attempt at running a queued job.
 */
@Getter
@Setter
@PersistenceCapable
public class JobExecution extends AbstractEntity {

    protected LocalDateTime startDateTime;
    /**
     * AbstractQueued.jobExecutions names this field in mappedBy, so this side stores the link;
     * PersistenceTest sets it as well as adding the execution to the job's list.
     */
    protected AbstractQueued queued;
    /**
     * The exception is stored as one serialized value rather than as an entity, so it comes back
     * as a new instance of the same class with the same message.
     */
    @Persistent(serialized = "true")
    protected Throwable throwable;
    protected ExecutionState executionState;
    protected Integer attemptIndex;
    protected LocalDateTime timeoutDateTime;
    protected LocalDateTime endDateTime;
    protected LocalDateTime updateDateTime;
    protected Worker worker;
}
