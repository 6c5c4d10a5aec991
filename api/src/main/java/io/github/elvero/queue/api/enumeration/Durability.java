/*
 * Says whether a queue's jobs survive a restart, as two constants that each carry a fixed text
 * description. getDescription builds a join point from the single static part and routes the read
 * through MethodLogAspect's around advice, casting the advice's Object result back to String. The
 * field read itself is done by getDescription_aroundBody4.
 */
package io.github.elvero.queue.api.enumeration;

import io.github.elvero.logging.aspect.MethodLogAspect;

import java.lang.reflect.Modifier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Сохранность задач очереди.
 */
public enum Durability {
    PERSISTENT("Задачи хранятся в базе данных и сохраняются при перезапуске"),
    TRANSIENT("Задачи хранятся в памяти и теряются при перезапуске");

    /**
     * Set in the static block after the constants exist, so the constructor stores the description
     * directly instead of going through the advised getter.
     */
    private static final JoinPoint.StaticPart ajc$tjp_2;

    static {
        Factory factory = new Factory("Durability.java", Durability.class);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(Modifier.PUBLIC,
                "getDescription", Durability.class, new Class[0], new String[0], new Class[0], String.class), 0);
    }

    private final String description;

    Durability(String description) {
        this.description = description;
    }

    public String getDescription() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        return (String) MethodLogAspect.aspectOf().around(
                new Durability$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint());
    }

    /**
     * These are the bodies for values() and valueOf(String); valueOf throws
     * IllegalArgumentException for an unknown name.
     */
    static final Durability[] values_aroundBody0(JoinPoint joinPoint) {
        return values();
    }

    static final Durability valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }

    static final String getDescription_aroundBody4(Durability ajc$this, JoinPoint joinPoint) {
        return ajc$this.description;
    }
}
