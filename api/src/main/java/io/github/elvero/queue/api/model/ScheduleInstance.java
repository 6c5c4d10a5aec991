package io.github.elvero.queue.api.model;

import java.util.concurrent.TimeUnit;

import javax.jdo.annotations.PersistenceCapable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * How a recurring job repeats: every fixedDelay units after the previous run, starting
 * initialDelay units after it is queued.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PROTECTED)
@PersistenceCapable
public class ScheduleInstance {

    Long fixedDelay;
    Long initialDelay;
    TimeUnit units;
}
