/*
 * Lists the states a single job execution can be in, each with a fixed text description read
 * through getDescription. That getter builds a join point and passes a closure to
 * MethodLogAspect's around advice, and getDescription_aroundBody4 does the field read.
 */
package io.github.elvero.queue.api.enumeration;

import io.github.elvero.logging.aspect.MethodLogAspect;

import java.lang.reflect.Modifier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Состояние выполнения задачи.
 */
public enum ExecutionState {
    /**
     * RUNNING is the one state that RecurringJobStateMapping maps to nothing, so translate returns
     * null for it. The other four each belong to exactly one mapping.
     */
    RUNNING("Выполняется"),
    COMPLETED("Выполнено успешно"),
    FAILED("Завершено с ошибкой"),
    TIMED_OUT("Прервано по истечении времени ожидания"),
    CANCELLED("Отменено");

    /**
     * This is null until the static block runs, which happens after every constant has been
     * constructed.
     */
    private static final JoinPoint.StaticPart ajc$tjp_2;

    static {
        Factory factory = new Factory("ExecutionState.java", ExecutionState.class);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(Modifier.PUBLIC,
                "getDescription", ExecutionState.class, new Class[0], new String[0], new Class[0], String.class), 0);
    }

    private final String description;

    ExecutionState(String description) {
        this.description = description;
    }

    public String getDescription() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        return (String) MethodLogAspect.aspectOf().around(
                new ExecutionState$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint());
    }

    static final ExecutionState[] values_aroundBody0(JoinPoint joinPoint) {
        return values();
    }

    static final ExecutionState valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }

    /**
     * The receiver arrives as an explicit parameter because this is a static method.
     */
    static final String getDescription_aroundBody4(ExecutionState ajc$this, JoinPoint joinPoint) {
        return ajc$this.description;
    }
}
