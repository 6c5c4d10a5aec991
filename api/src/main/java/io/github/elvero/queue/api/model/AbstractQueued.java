package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.queue.api.enumeration.QueueState;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.jdo.annotations.Join;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * A job put on a queue: the executor class that runs it, its state and its executions. Jobs are
 * equal by executor class alone here; subclasses add what else defines them.
 */
@Getter
@Setter
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@PersistenceCapable
public abstract class AbstractQueued extends AbstractEntity {

    protected QueueState queueState;
    protected Worker originatingWorker;
    @Persistent(mappedBy = "queued")
    @Join
    protected List<JobExecution> jobExecutions = new ArrayList<>();
    protected JobExecution currentJobExecution;
    protected LocalDateTime queueDateTime;
    @EqualsAndHashCode.Include
    protected Class jobExecutorClass;
    protected Queue queue;
    protected boolean system;
}
