/*
 * Declares a configurable integer property whose annotated default is 1000.
 */
package io.github.elvero.queue.api.property;

import io.github.elvero.property.api.annotation.DefaultValue;
import io.github.elvero.property.api.property.ConfigurableProperty;

public interface JobTimeoutValue extends ConfigurableProperty {

    @DefaultValue
    int Default = 1000;

}
