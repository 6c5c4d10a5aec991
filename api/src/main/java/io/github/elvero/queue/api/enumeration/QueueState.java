/*
 * States of a job on a queue, each fixed at construction as cancellable or not. QUEUED and RUNNING
 * are cancellable; COMPLETED, FAILED and CANCELLED are not. isCancellable routes through
 * MethodLogAspect's around advice with a join point built from the one static part and unboxes the
 * result with Conversions.booleanValue. The flag is read in isCancellable_aroundBody4.
 */
package io.github.elvero.queue.api.enumeration;

import io.github.elvero.logging.aspect.MethodLogAspect;

import java.lang.reflect.Modifier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Состояние задачи в очереди.
 */
public enum QueueState {
    /**
     * Ожидает выполнения.
     */
    QUEUED(true),
    /**
     * Выполняется.
     */
    RUNNING(true),
    /**
     * Выполнена успешно.
     */
    COMPLETED(false),
    /**
     * Завершена с ошибкой.
     */
    FAILED(false),
    /**
     * Отменена.
     */
    CANCELLED(false);

    private static final JoinPoint.StaticPart ajc$tjp_2;

    static {
        Factory factory = new Factory("QueueState.java", QueueState.class);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(Modifier.PUBLIC,
                "isCancellable", QueueState.class, new Class[0], new String[0], new Class[0], boolean.class), 0);
    }

    /**
     * Set once per constant and never changed, so a state's cancellability is the same for every
     * job.
     */
    private final boolean cancellable;

    QueueState(boolean cancellable) {
        this.cancellable = cancellable;
    }

    /**
     * Можно ли ещё отменить задачу в этом состоянии.
     */
    public boolean isCancellable() {
        // The join point records no arguments, so the advice logs this call with an empty argument
        // list.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        return Conversions.booleanValue(MethodLogAspect.aspectOf().around(
                new QueueState$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint()));
    }

    static final QueueState[] values_aroundBody0(JoinPoint joinPoint) {
        return values();
    }

    static final QueueState valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }

    /**
     * The receiver is passed explicitly because this body is static.
     */
    static final boolean isCancellable_aroundBody4(QueueState ajc$this, JoinPoint joinPoint) {
        return ajc$this.cancellable;
    }
}
