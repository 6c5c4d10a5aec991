/*
 * Declares a configurable time-unit property whose annotated default is milliseconds, so a count
 * of 1000 in this unit means one second.
 */
package io.github.elvero.queue.api.property;

import io.github.elvero.property.api.annotation.DefaultValue;
import io.github.elvero.property.api.property.ConfigurableProperty;

import java.time.temporal.ChronoUnit;

public interface JobTimeoutUnits extends ConfigurableProperty {

    @DefaultValue
    ChronoUnit Default = ChronoUnit.MILLIS;

}
