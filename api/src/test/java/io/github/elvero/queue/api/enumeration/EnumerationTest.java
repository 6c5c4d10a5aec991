/*
 * Tests the queue enumerations' fixed data and lookups, and checks that their members run through
 * MethodLogAspect's advice. The logging checks read records through LogCapture, which is opened on
 * the enum's class name.
 */
package io.github.elvero.queue.api.enumeration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.elvero.logging.aspect.MethodLogAspect;
import io.github.elvero.queue.api.LogCapture;

import java.lang.reflect.Modifier;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.junit.jupiter.api.Test;

class EnumerationTest {

    @Test
    void onlyAWaitingOrRunningJobMayBeCancelled() {
        // The filter keeps the cancellable constants, and the result must be exactly QUEUED and
        // RUNNING. EnumSet.copyOf on an empty list throws, so a change that made no state
        // cancellable would fail here with an exception rather than a failed assertion.
        assertEquals(EnumSet.of(QueueState.QUEUED, QueueState.RUNNING),
                EnumSet.copyOf(List.of(QueueState.values()).stream().filter(QueueState::isCancellable).toList()));
    }

    @Test
    void executionStatesDurabilitiesAndActionsAreDescribed() {
        // These fix the exact description texts, so editing a constant's text breaks this test.
        assertEquals("Завершено с ошибкой", ExecutionState.FAILED.getDescription());
        assertEquals("Задачи хранятся в памяти и теряются при перезапуске", Durability.TRANSIENT.getDescription());
        assertEquals("Повторить выполнение", ActionType.RETRY.getDescription());
    }

    @Test
    void anActionIsSupportedInItsExecutionStatesOnly() {
        // An unmodifiable EnumSet equals a Set.of with the same members by the Set contract, so
        // only membership is compared.
        assertEquals(Set.of(ExecutionState.FAILED, ExecutionState.TIMED_OUT),
                ActionType.RETRY.getSupportedExecutionStates());
        assertTrue(ActionType.CANCEL.isSupported(ExecutionState.RUNNING));
        assertFalse(ActionType.CANCEL.isSupported(ExecutionState.COMPLETED));
        // This cross-checks all 2 by 5 action and state pairs, so isSupported must agree with
        // getSupportedExecutionStates for every one.
        for (ActionType action : ActionType.values()) {
            for (ExecutionState state : ExecutionState.values()) {
                assertEquals(action.getSupportedExecutionStates().contains(state), action.isSupported(state));
            }
        }
    }

    @Test
    void aRecurringJobTakesTheStateMappedFromItsEndedExecution() {
        assertEquals(QueueState.QUEUED, RecurringJobStateMapping.translate(ExecutionState.FAILED));
        assertEquals(QueueState.CANCELLED, RecurringJobStateMapping.translate(ExecutionState.CANCELLED));
        // RUNNING belongs to no mapping, so translate returns null.
        assertNull(RecurringJobStateMapping.translate(ExecutionState.RUNNING));
        // Every state listed by a mapping must translate back to that mapping's assumed state,
        // which also fails if two sets ever overlap.
        for (RecurringJobStateMapping mapping : RecurringJobStateMapping.values()) {
            for (ExecutionState state : mapping.getActualJobStates()) {
                assertEquals(mapping.getAssumedJobState(), RecurringJobStateMapping.translate(state));
            }
        }
    }

    @Test
    void membersRunThroughTheirClosureAndTheLoggingAdvice() {
        String className = "io.github.elvero.queue.api.enumeration.RecurringJobStateMapping";
        // The advice writes to the logger named after the declaring class, so capturing that name
        // catches both calls.
        try (LogCapture log = new LogCapture(className)) {
            RecurringJobStateMapping.translate(ExecutionState.COMPLETED);
            RecurringJobStateMapping.CANCELLED.getAssumedJobState();
            // The regex removes the trailing elapsed time, so the messages compare exactly:
            // "Entering name[args]", then "Exiting name[args] = [result]".
            assertEquals(List.of("Entering translate[COMPLETED]", "Exiting translate[COMPLETED] = [QUEUED]",
                    "Entering getAssumedJobState[]", "Exiting getAssumedJobState[] = [CANCELLED]"),
                    log.records.stream().map(record -> record.getMessage().replaceAll(" in \\d+ ms$", "")).toList());
            // This pins translate's records at INFO and getAssumedJobState's at FINEST.
            assertEquals(List.of(Level.INFO, Level.INFO, Level.FINEST, Level.FINEST),
                    log.records.stream().map(LogRecord::getLevel).toList());
        }
    }

    /**
     * The closures of values() and valueOf(String), as woven code hands them to the advice.
     */
    @Test
    void valuesAndValueOfRunThroughTheirClosures() {
        // ActionType keeps no static parts for values and valueOf, so the test builds matching
        // ones itself, as static public methods of ActionType.
        Factory factory = new Factory("ActionType.java", ActionType.class);
        JoinPoint.StaticPart valueOf = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                Modifier.PUBLIC | Modifier.STATIC, "valueOf", ActionType.class, new Class[]{String.class},
                new String[]{"name"}, new Class[0], ActionType.class), 0);
        JoinPoint.StaticPart values = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                Modifier.PUBLIC | Modifier.STATIC, "values", ActionType.class, new Class[0], new String[0],
                new Class[0], ActionType[].class), 0);
        MethodLogAspect advice = MethodLogAspect.aspectOf();
        // values() returns a fresh array on each call, so the arrays are compared element by
        // element. The values closure's array holds only the join point because the method takes
        // no arguments.
        assertArrayEquals(ActionType.values(), (ActionType[]) advice.around(new ActionType$AjcClosure1(
                new Object[]{Factory.makeJP(values, null, null)}).linkClosureAndJoinPoint()));
        assertSame(ActionType.RETRY, advice.around(new ActionType$AjcClosure3(
                new Object[]{"RETRY", Factory.makeJP(valueOf, null, null, "RETRY")}).linkClosureAndJoinPoint()));
        try (LogCapture log = new LogCapture(ActionType.class.getName())) {
            // The closure's array lists the name first and then the join point, and an unknown
            // name makes the advice rethrow the same IllegalArgumentException.
            IllegalArgumentException failure = assertThrows(IllegalArgumentException.class,
                    () -> advice.around(new ActionType$AjcClosure3(new Object[]{"PAUSE",
                            Factory.makeJP(valueOf, null, null, "PAUSE")}).linkClosureAndJoinPoint()));
            // The message is the standard Enum.valueOf text: "No enum constant", the canonical
            // class name, a dot and the name.
            assertEquals("No enum constant " + ActionType.class.getCanonicalName() + ".PAUSE", failure.getMessage());
            // Record 0 is the entry record, and record 1 carries the thrown exception itself.
            assertSame(failure, log.records.get(1).getThrown());
        }
    }
}
