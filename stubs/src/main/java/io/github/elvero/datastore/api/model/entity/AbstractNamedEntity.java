package io.github.elvero.datastore.api.model.entity;

import javax.jdo.annotations.PersistenceCapable;

/**
 * Stand-in for the datastore library's entity that carries a name.
 */
@PersistenceCapable
public abstract class AbstractNamedEntity extends AbstractEntity {

    protected String name;

    protected AbstractNamedEntity() {
    }

    protected AbstractNamedEntity(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AbstractNamedEntity(name=" + name + ")";
    }
}
