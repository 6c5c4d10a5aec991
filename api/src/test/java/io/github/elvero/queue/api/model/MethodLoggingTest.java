/*
 * Checks the entry and exit logging that MethodLogAspect adds to model methods. A normal call
 * writes two FINEST records, entering and exiting, under the advised method's name. A call that
 * throws writes a SEVERE record holding the exception, writes no exit record, and passes the same
 * exception on to the caller.
 */
package io.github.elvero.queue.api.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.elvero.datastore.api.model.entity.EntityType;
import io.github.elvero.queue.api.LogCapture;
import io.github.elvero.queue.api.enumeration.QueueType;

import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

class MethodLoggingTest {

    @Test
    void aLoggedCallWritesItsEntryAndExit() {
        // The queue is created before the capture opens, so only the setter's records are counted.
        Queue queue = new Queue("reports", QueueType.PARALLEL);
        try (LogCapture log = new LogCapture("io.github.elvero.queue.api.model.Queue")) {
            queue.setQueueType(QueueType.SEQUENTIAL);
            assertEquals(2, log.records.size());
            assertEquals("Entering setQueueType[SEQUENTIAL]", log.records.get(0).getMessage());
            // A void setter is logged with [null] as its result, followed by " in " and the
            // elapsed time.
            assertTrue(log.records.get(1).getMessage().startsWith("Exiting setQueueType[SEQUENTIAL] = [null] in "));
            for (LogRecord record : log.records) {
                assertEquals(Level.FINEST, record.getLevel());
                // The source method is the advised method, not the advice that wrote the record.
                assertEquals("setQueueType", record.getSourceMethodName());
            }
        }
    }

    @Test
    void aFailureIsWrittenThroughExceptionUtilAndRethrownUnchanged() {
        IllegalStateException failure = new IllegalStateException("type unavailable");
        // The anonymous subclass makes getEntityType throw, and equals reaches it, as the
        // assertion receiving this very exception shows.
        EntityObject broken = new EntityObject() {
            @Override
            public EntityType getEntityType() {
                throw failure;
            }
        };
        try (LogCapture log = new LogCapture("io.github.elvero.queue.api.model.EntityObject")) {
            assertSame(failure, assertThrows(IllegalStateException.class,
                    () -> broken.equals(new EntityObject(null, "c0ffee", null))));
            // A failed call must leave no exit record.
            assertTrue(log.records.stream().noneMatch(record -> record.getMessage().startsWith("Exiting equals")));
            // The last record is the failure, written at SEVERE against equals and carrying the
            // original exception.
            LogRecord last = log.records.get(log.records.size() - 1);
            assertEquals(Level.SEVERE, last.getLevel());
            assertEquals("equals", last.getSourceMethodName());
            assertSame(failure, last.getThrown());
        }
    }
}
