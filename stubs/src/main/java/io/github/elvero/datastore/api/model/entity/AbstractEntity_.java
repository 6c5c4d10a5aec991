package io.github.elvero.datastore.api.model.entity;

import javax.persistence.metamodel.StaticMetamodel;

/**
 * Stand-in for the datastore library's metamodel of AbstractEntity.
 */
@StaticMetamodel(AbstractEntity.class)
public abstract class AbstractEntity_ {
}
