/*
 * Checks each listed static metamodel class against the entity named in its @StaticMetamodel
 * annotation. Every Attribute field must be matched by a final String field whose value equals
 * that attribute's name, and every such value must name a field declared on the entity class
 * itself.
 */
package io.github.elvero.queue.api.model;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.metamodel.Attribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.junit.jupiter.api.Test;

class MetamodelTest {

    @Test
    void everyAttributeAndItsNameConstantNameAFieldOfTheEntity() throws IllegalAccessException {
        for (Class<?> metamodel : List.of(AbstractQueued_.class, EntityObject_.class, JobExecution_.class,
                QueueMonitor_.class, Queue_.class, QueuedJob_.class, ScheduleInstance_.class, Worker_.class)) {
            // The entity class is taken from the annotation, so a metamodel pointed at the wrong
            // class fails below.
            Class<?> entity = metamodel.getAnnotation(StaticMetamodel.class).value();
            Set<String> attributes = new HashSet<>();
            Set<String> constants = new HashSet<>();
            for (Field field : metamodel.getDeclaredFields()) {
                // Attribute fields give names, while final String fields give values. For an
                // attribute field named queueState, a constant holding "queueState" must exist.
                if (Attribute.class.isAssignableFrom(field.getType())) {
                    attributes.add(field.getName());
                } else if (Modifier.isFinal(field.getModifiers()) && field.getType() == String.class) {
                    constants.add((String) field.get(null));
                }
            }
            // Sets are compared, so order does not matter, and a missing or misspelled constant
            // shows up under the metamodel's name.
            assertEquals(attributes, constants, metamodel.getName());
            for (String name : constants) {
                // getDeclaredField searches only the class itself, so a name that exists only on a
                // superclass fails here.
                assertDoesNotThrow(() -> entity.getDeclaredField(name), entity.getName() + "." + name);
            }
        }
    }
}
