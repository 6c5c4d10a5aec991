/*
 * Declares an empty marker interface with no methods for implementing types.
 */
package io.github.elvero.queue.api.model;

public interface Unqueueable {
}
