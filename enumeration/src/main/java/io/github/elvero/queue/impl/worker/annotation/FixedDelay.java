package io.github.elvero.queue.impl.worker.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * Declares on a job executor class that its job repeats every fixedDelay units after the previous
 * run, starting initialDelay units after it is queued.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FixedDelay {

    long fixedDelay();

    long initialDelay() default 0;

    TimeUnit units() default TimeUnit.MILLISECONDS;
}
