/*
 * Declares a configurable integer property whose annotated default is 2.
 */
package io.github.elvero.queue.api.property;

import io.github.elvero.property.api.annotation.DefaultValue;
import io.github.elvero.property.api.property.ConfigurableProperty;

public interface JobRetryAttempts extends ConfigurableProperty {

    @DefaultValue
    int Default = 2;

}
