package io.github.elvero.datastore.api.model.entity;

import javax.jdo.annotations.Discriminator;
import javax.jdo.annotations.DiscriminatorStrategy;
import javax.jdo.annotations.PersistenceCapable;

/**
 * Stand-in for the datastore library's persistent base of all entities, identified by the
 * datastore. Its subclasses share its table, told apart by their class names.
 */
@PersistenceCapable
@Discriminator(strategy = DiscriminatorStrategy.CLASS_NAME)
public abstract class AbstractEntity {
}
