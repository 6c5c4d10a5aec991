/*
 * Maps the state an execution of a recurring job ended in to the queue state the job is then
 * treated as having. Each constant pairs one assumed QueueState with a set of ExecutionState
 * values. The static translate looks up an execution state by scanning the constants. All three
 * public methods go through MethodLogAspect's around advice with join points made in the static
 * block, while the ..._aroundBody methods hold the logic. EnumerationTest shows translate logged
 * at INFO and getAssumedJobState at FINEST.
 */
package io.github.elvero.queue.api.enumeration;

import io.github.elvero.logging.aspect.MethodLogAspect;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Состояние, в котором считается повторяющаяся задача, когда её выполнение завершилось в одном из
 * фактических состояний.
 */
public enum RecurringJobStateMapping {
    /**
     * Выполнение завершилось, задача ожидает следующего запуска.
     */
    QUEUED(QueueState.QUEUED, ExecutionState.COMPLETED, ExecutionState.FAILED, ExecutionState.TIMED_OUT),
    /**
     * Выполнение отменено, задача больше не запускается.
     */
    CANCELLED(QueueState.CANCELLED, ExecutionState.CANCELLED);

    /**
     * These are assigned in the static block after the constants are built, so the constructor
     * must not call the advised methods.
     */
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;

    static {
        Factory factory = new Factory("RecurringJobStateMapping.java", RecurringJobStateMapping.class);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                Modifier.PUBLIC | Modifier.STATIC, "translate", RecurringJobStateMapping.class,
                new Class[]{ExecutionState.class}, new String[]{"executionState"}, new Class[0], QueueState.class), 0);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(Modifier.PUBLIC,
                "getAssumedJobState", RecurringJobStateMapping.class, new Class[0], new String[0], new Class[0],
                QueueState.class), 0);
        ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(Modifier.PUBLIC,
                "getActualJobStates", RecurringJobStateMapping.class, new Class[0], new String[0], new Class[0],
                Set.class), 0);
    }

    /**
     * This is the queue state the job takes once an execution ends in any state of
     * actualJobStates.
     */
    private final QueueState assumedJobState;
    /**
     * The two constants' sets share no state, so translate finds at most one match; RUNNING is in
     * neither set.
     */
    private final Set<ExecutionState> actualJobStates;

    /**
     * The separate first ExecutionState makes at least one state per mapping mandatory, as
     * EnumSet.of requires.
     */
    RecurringJobStateMapping(QueueState assumedJobState, ExecutionState actualJobState, ExecutionState... others) {
        this.assumedJobState = assumedJobState;
        this.actualJobStates = Collections.unmodifiableSet(EnumSet.of(actualJobState, others));
    }

    /**
     * Состояние повторяющейся задачи после выполнения, завершившегося в данном состоянии; null,
     * если выполнение в этом состоянии не завершено.
     */
    public static QueueState translate(ExecutionState executionState) {
        // translate is static, so both this and target are null, and the execution state is the
        // only recorded argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, executionState);
        return (QueueState) MethodLogAspect.aspectOf().around(
                new RecurringJobStateMapping$AjcClosure5(new Object[]{executionState, joinPoint})
                        .linkClosureAndJoinPoint());
    }

    public QueueState getAssumedJobState() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        return (QueueState) MethodLogAspect.aspectOf().around(
                new RecurringJobStateMapping$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint());
    }

    @SuppressWarnings("unchecked")
    public Set<ExecutionState> getActualJobStates() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        return (Set<ExecutionState>) MethodLogAspect.aspectOf().around(
                new RecurringJobStateMapping$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint());
    }

    static final RecurringJobStateMapping[] values_aroundBody0(JoinPoint joinPoint) {
        return values();
    }

    static final RecurringJobStateMapping valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }

    /**
     * The scan goes through values() in declaration order, and the first mapping whose set holds
     * the state wins. For TIMED_OUT, QUEUED's set {COMPLETED, FAILED, TIMED_OUT} matches, so the
     * result is QueueState.QUEUED. For CANCELLED, the first set misses and the second gives
     * QueueState.CANCELLED.
     */
    static final QueueState translate_aroundBody4(ExecutionState executionState, JoinPoint joinPoint) {
        for (RecurringJobStateMapping mapping : values()) {
            if (mapping.actualJobStates.contains(executionState)) {
                return mapping.assumedJobState;
            }
        }
        // This is reached for RUNNING and for null, since no EnumSet contains either.
        return null;
    }

    static final QueueState getAssumedJobState_aroundBody6(RecurringJobStateMapping ajc$this, JoinPoint joinPoint) {
        return ajc$this.assumedJobState;
    }

    static final Set<ExecutionState> getActualJobStates_aroundBody8(RecurringJobStateMapping ajc$this,
            JoinPoint joinPoint) {
        // Every caller shares this unmodifiable set, so attempts to change it throw
        // UnsupportedOperationException.
        return ajc$this.actualJobStates;
    }
}
