/*
 * JPA static metamodel for EntityObject, adding its entity type, serialized byte form and hash to
 * the attributes inherited through AbstractEntity_. The provider assigns the volatile fields at
 * startup, and the constants give the same attribute names as text.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity_;
import io.github.elvero.datastore.api.model.entity.EntityType;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EntityObject.class)
public abstract class EntityObject_ extends AbstractEntity_ {

    public static volatile SingularAttribute<EntityObject, EntityType> entityType;
    /**
     * Typed as byte[] in a SingularAttribute, so criteria code treats the whole serialized payload
     * as one basic value rather than as a collection.
     */
    public static volatile SingularAttribute<EntityObject, byte[]> serializedObject;
    public static volatile SingularAttribute<EntityObject, String> hash;

    public static final String ENTITY_TYPE = "entityType";
    public static final String SERIALIZED_OBJECT = "serializedObject";
    public static final String HASH = "hash";

    public EntityObject_() {
        long _methodEntryTimeInMillis_ = MethodLogUtil.onEnter(LogLevel.TRACE, "io.github.elvero.queue.api.model.EntityObject_", "<init>", new Object[] {});
        MethodLogUtil.onExit(LogLevel.TRACE, "io.github.elvero.queue.api.model.EntityObject_", "<init>", new Object[] {}, null, _methodEntryTimeInMillis_);
    }
}
