/*
 * Maps schedule annotations on job executor classes to builders of ScheduleInstance. FIXED_DELAY
 * is the only constant, and it pairs FixedDelay with a builder that reads the annotation's three
 * attributes. Each public method makes a join point from a static part built once in the static
 * block and passes a closure to MethodLogAspect.around. The method bodies are the static
 * aroundBody methods, which take the constant as an explicit argument. Callers look a type up with
 * get, then apply its builder to the annotation found on the class.
 */
package io.github.elvero.queue.impl.worker.enumeration;

import io.github.elvero.logging.aspect.MethodLogAspect;
import io.github.elvero.queue.api.model.ScheduleInstance;
import io.github.elvero.queue.impl.worker.annotation.FixedDelay;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.util.function.Function;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A kind of schedule that a job executor class declares with an annotation.
 */
public enum ScheduleType {
    /**
     * Casts to FixedDelay, so an annotation of any other type throws ClassCastException. For
     * example, fixedDelay 30, initialDelay 5 and SECONDS give ScheduleInstance(30, 5, SECONDS),
     * and an omitted initialDelay or units gives 0 or MILLISECONDS.
     */
    FIXED_DELAY(FixedDelay.class, annotation -> {
        FixedDelay fixedDelay = (FixedDelay) annotation;
        return new ScheduleInstance(fixedDelay.fixedDelay(), fixedDelay.initialDelay(), fixedDelay.units());
    });

    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Runs after the enum constants are built, so a constant's construction that called get or
        // a getter would find these static parts still null.
        Factory factory = new Factory("ScheduleType.java", ScheduleType.class);
        // Each signature lists the modifiers, name, declaring type, parameter types and names,
        // thrown types and return type, which the join point reports to the advice.
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                Modifier.PUBLIC | Modifier.STATIC, "get", ScheduleType.class, new Class[]{Class.class},
                new String[]{"annotationClass"}, new Class[0], ScheduleType.class), 0);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(Modifier.PUBLIC,
                "getAnnotationClass", ScheduleType.class, new Class[0], new String[0], new Class[0], Class.class), 0);
        ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(Modifier.PUBLIC,
                "getScheduleInstanceBuilder", ScheduleType.class, new Class[0], new String[0], new Class[0],
                Function.class), 0);
    }

    private final Class<? extends Annotation> annotationClass;
    private final Function<Annotation, ScheduleInstance> scheduleInstanceBuilder;

    ScheduleType(Class<? extends Annotation> annotationClass,
            Function<Annotation, ScheduleInstance> scheduleInstanceBuilder) {
        this.annotationClass = annotationClass;
        this.scheduleInstanceBuilder = scheduleInstanceBuilder;
    }

    /**
     * The schedule type declared by the given annotation class, or null for a class that declares
     * none.
     */
    public static ScheduleType get(Class<?> annotationClass) {
        // A static method has no this or target, hence the two nulls; the argument travels with
        // the join point to the advice.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, annotationClass);
        // The cast relies on the advice returning the body's result.
        return (ScheduleType) MethodLogAspect.aspectOf().around(
                new ScheduleType$AjcClosure5(new Object[]{annotationClass, joinPoint}).linkClosureAndJoinPoint());
    }

    @SuppressWarnings("unchecked")
    public Class<? extends Annotation> getAnnotationClass() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        return (Class<? extends Annotation>) MethodLogAspect.aspectOf().around(
                new ScheduleType$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint());
    }

    /**
     * Turns an annotation of this type's annotation class into the ScheduleInstance it declares.
     */
    @SuppressWarnings("unchecked")
    public Function<Annotation, ScheduleInstance> getScheduleInstanceBuilder() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        return (Function<Annotation, ScheduleInstance>) MethodLogAspect.aspectOf().around(
                new ScheduleType$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint());
    }

    static final ScheduleType[] values_aroundBody0(JoinPoint joinPoint) {
        return values();
    }

    static final ScheduleType valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }

    /**
     * Compares classes with equals, which for Class is identity. FIXED_DELAY is the only constant,
     * so only FixedDelay.class matches, and any other class, such as Deprecated.class, gives null.
     */
    static final ScheduleType get_aroundBody4(Class<?> annotationClass, JoinPoint joinPoint) {
        for (ScheduleType scheduleType : values()) {
            if (scheduleType.annotationClass.equals(annotationClass)) {
                return scheduleType;
            }
        }
        return null;
    }

    static final Class<? extends Annotation> getAnnotationClass_aroundBody6(ScheduleType ajc$this,
            JoinPoint joinPoint) {
        return ajc$this.annotationClass;
    }

    static final Function<Annotation, ScheduleInstance> getScheduleInstanceBuilder_aroundBody8(
            ScheduleType ajc$this, JoinPoint joinPoint) {
        return ajc$this.scheduleInstanceBuilder;
    }
}
