package io.github.elvero.datastore.api.model.entity;

import javax.jdo.query.PersistableExpression;

import org.datanucleus.api.jdo.query.PersistableExpressionImpl;

/**
 * Stand-in for the datastore library's typed query expression of EntityType. EntityType has no
 * relation to build nested expressions for, so depth is not used.
 */
public class QEntityType extends PersistableExpressionImpl<EntityType> implements PersistableExpression<EntityType> {

    public QEntityType(PersistableExpression parent, String name, int depth) {
        super(parent, name);
    }
}
