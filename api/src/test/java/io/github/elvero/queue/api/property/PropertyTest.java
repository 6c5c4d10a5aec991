/*
 * Checks by reflection that each of three property classes exposes its default value in a public
 * static field named Default, marked with DefaultValue.
 */
package io.github.elvero.queue.api.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.elvero.property.api.annotation.DefaultValue;

import java.lang.reflect.Field;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PropertyTest {

    @Test
    void eachPropertyCarriesItsDefaultValue() throws ReflectiveOperationException {
        Map<Class<?>, Object> defaults = Map.of(JobRetryAttempts.class, 2, JobTimeoutValue.class, 1000,
                JobTimeoutUnits.class, ChronoUnit.MILLIS);
        for (Map.Entry<Class<?>, Object> property : defaults.entrySet()) {
            Field field = property.getKey().getField("Default");
            assertTrue(field.isAnnotationPresent(DefaultValue.class), property.getKey().getName());
            // Values compare by equals after boxing, so an int field holding 2 or 1000 passes,
            // while a long field would not.
            assertEquals(property.getValue(), field.get(null));
        }
    }
}
