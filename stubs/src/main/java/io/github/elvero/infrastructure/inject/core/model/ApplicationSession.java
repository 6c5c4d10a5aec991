package io.github.elvero.infrastructure.inject.core.model;

import io.github.elvero.datastore.api.model.entity.AbstractUUIDEntity;

import javax.jdo.annotations.PersistenceCapable;

/**
 * Stand-in for the injection library's session of a running application, which workers belong
 * to.
 */
@PersistenceCapable
public class ApplicationSession extends AbstractUUIDEntity {
}
