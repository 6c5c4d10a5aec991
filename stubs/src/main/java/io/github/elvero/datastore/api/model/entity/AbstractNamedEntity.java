package io.github.elvero.datastore.api.model.entity;

import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;

/**
 * Stand-in for the datastore library's entity that carries a name.
 */
@PersistenceCapable
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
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
