package io.github.elvero.property.api.property;

/**
 * Stand-in for the property library's type of a configurable property.
 */
public interface ConfigurableProperty {
}
