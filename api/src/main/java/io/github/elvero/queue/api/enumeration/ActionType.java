/*
 * Defines the actions that may be taken on a job execution, each with a text description and the
 * fixed set of ExecutionState values it is allowed in. Each public method builds a JoinPoint from
 * a static part prepared in the static block and hands MethodLogAspect's around advice a closure
 * holding the receiver, arguments and join point. It then casts or unboxes the Object that comes
 * back. The lookups themselves sit in the static ..._aroundBody methods, which take the receiver
 * as ajc$this.
 */
package io.github.elvero.queue.api.enumeration;

import io.github.elvero.logging.aspect.MethodLogAspect;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Действие над выполнением задачи.
 */
public enum ActionType {
    /**
     * CANCEL applies only to a RUNNING execution and RETRY only to FAILED or TIMED_OUT ones, so
     * COMPLETED and CANCELLED executions allow neither action.
     */
    CANCEL("Отменить выполнение", ExecutionState.RUNNING),
    RETRY("Повторить выполнение", ExecutionState.FAILED, ExecutionState.TIMED_OUT);

    /**
     * These are assigned in the static block, which runs after the constants are built, so they
     * are still null while the constructor runs; the constructor therefore sets fields directly
     * and must not call the public methods.
     */
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;

    static {
        Factory factory = new Factory("ActionType.java", ActionType.class);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(Modifier.PUBLIC,
                "isSupported", ActionType.class, new Class[]{ExecutionState.class}, new String[]{"executionState"},
                new Class[0], boolean.class), 0);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(Modifier.PUBLIC,
                "getDescription", ActionType.class, new Class[0], new String[0], new Class[0], String.class), 0);
        ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(Modifier.PUBLIC,
                "getSupportedExecutionStates", ActionType.class, new Class[0], new String[0], new Class[0],
                Set.class), 0);
    }

    private final String description;
    private final Set<ExecutionState> supportedExecutionStates;

    /**
     * The separate first parameter makes at least one state mandatory, which EnumSet.of needs.
     */
    ActionType(String description, ExecutionState supportedExecutionState, ExecutionState... others) {
        this.description = description;
        // Duplicate states collapse in the EnumSet, and the unmodifiable wrapper keeps callers of
        // getSupportedExecutionStates from changing an action's states; RETRY ends up with exactly
        // {FAILED, TIMED_OUT}.
        this.supportedExecutionStates = Collections.unmodifiableSet(EnumSet.of(supportedExecutionState, others));
    }

    /**
     * Можно ли выполнить действие над выполнением в этом состоянии.
     */
    public boolean isSupported(ExecutionState executionState) {
        // Both this and target are the constant itself, and the state is the one recorded
        // argument, which the logging advice prints; a null state reaches a contains on an EnumSet
        // and so yields false.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, executionState);
        return Conversions.booleanValue(MethodLogAspect.aspectOf().around(
                new ActionType$AjcClosure5(new Object[]{this, executionState, joinPoint}).linkClosureAndJoinPoint()));
    }

    public String getDescription() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        return (String) MethodLogAspect.aspectOf().around(
                new ActionType$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint());
    }

    /**
     * Состояния выполнения, в которых действие допустимо.
     */
    @SuppressWarnings("unchecked")
    public Set<ExecutionState> getSupportedExecutionStates() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        return (Set<ExecutionState>) MethodLogAspect.aspectOf().around(
                new ActionType$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint());
    }

    static final ActionType[] values_aroundBody0(JoinPoint joinPoint) {
        return values();
    }

    static final ActionType valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }

    static final boolean isSupported_aroundBody4(ActionType ajc$this, ExecutionState executionState,
            JoinPoint joinPoint) {
        return ajc$this.supportedExecutionStates.contains(executionState);
    }

    static final String getDescription_aroundBody6(ActionType ajc$this, JoinPoint joinPoint) {
        return ajc$this.description;
    }

    static final Set<ExecutionState> getSupportedExecutionStates_aroundBody8(ActionType ajc$this,
            JoinPoint joinPoint) {
        // Every caller gets the same shared unmodifiable set, so adding or removing throws
        // UnsupportedOperationException.
        return ajc$this.supportedExecutionStates;
    }
}
