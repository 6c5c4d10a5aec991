package io.github.elvero.datastore.api.model.entity;

import javax.jdo.annotations.PersistenceCapable;

/**
 * Stand-in for the datastore library's persistent type of an entity, known by its name.
 */
@PersistenceCapable
public class EntityType extends AbstractNamedEntity {

    public EntityType(String name) {
        super(name);
    }
}
