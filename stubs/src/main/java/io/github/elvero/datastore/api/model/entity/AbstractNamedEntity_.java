package io.github.elvero.datastore.api.model.entity;

import javax.persistence.metamodel.StaticMetamodel;

/**
 * Stand-in for the datastore library's metamodel of AbstractNamedEntity.
 */
@StaticMetamodel(AbstractNamedEntity.class)
public abstract class AbstractNamedEntity_ extends AbstractEntity_ {
}
