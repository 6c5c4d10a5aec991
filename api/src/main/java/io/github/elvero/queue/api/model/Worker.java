/*
 * Persistable entity with a UUID identity that holds one application session; Lombok generates its
 * accessors, equality, toString and both constructors.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractUUIDEntity;
import io.github.elvero.infrastructure.inject.core.model.ApplicationSession;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

import javax.jdo.annotations.PersistenceCapable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PROTECTED)
@PersistenceCapable
public class Worker extends AbstractUUIDEntity {

    /**
     * The field defaults make this protected, so subclasses in the package can reach it directly.
     */
    ApplicationSession applicationSession;
}
