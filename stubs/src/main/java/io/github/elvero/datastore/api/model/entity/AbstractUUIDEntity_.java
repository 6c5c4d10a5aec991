package io.github.elvero.datastore.api.model.entity;

import javax.persistence.metamodel.StaticMetamodel;

/**
 * Stand-in for the datastore library's metamodel of AbstractUUIDEntity.
 */
@StaticMetamodel(AbstractUUIDEntity.class)
public abstract class AbstractUUIDEntity_ extends AbstractEntity_ {
}
