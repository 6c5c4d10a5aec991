package io.github.elvero.queue.api.enumeration;

import org.aspectj.lang.JoinPoint;

/**
 * Тип очереди.
 */
public enum QueueType {
    /**
     * Задачи выполняются по одной, в порядке постановки в очередь.
     */
    SEQUENTIAL,
    /**
     * Задачи выполняются одновременно.
     */
    PARALLEL;

    static final QueueType[] values_aroundBody0(JoinPoint joinPoint) {
        return values();
    }

    static final QueueType valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }
}
