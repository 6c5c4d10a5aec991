package io.github.elvero.datastore.api.model.entity;

import java.util.UUID;

import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;

/**
 * Stand-in for the datastore library's entity identified by a UUID, given when it is created.
 */
@PersistenceCapable
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class AbstractUUIDEntity extends AbstractEntity {

    protected UUID uuid = UUID.randomUUID();
}
