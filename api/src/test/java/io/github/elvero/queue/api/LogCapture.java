/*
 * A java.util.logging Handler that, from construction until close, takes every record of one named
 * logger into records in arrival order. The constructor raises the logger to Level.ALL so FINEST
 * entries reach it and detaches parent handlers so nothing reaches the console. close undoes those
 * steps, which is why tests open it in try-with-resources.
 */
package io.github.elvero.queue.api;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Collects every record written to one class's logger, instead of the console, until closed.
 */
public final class LogCapture extends Handler implements AutoCloseable {
    public final List<LogRecord> records = new ArrayList<>();
    private final Logger logger;
    private final Level previousLevel;

    public LogCapture(String className) {
        logger = Logger.getLogger(className);
        // The earlier level is kept so close can put it back.
        previousLevel = logger.getLevel();
        logger.setLevel(Level.ALL);
        logger.setUseParentHandlers(false);
        logger.addHandler(this);
    }

    @Override
    public void publish(LogRecord record) {
        // No level check is done here, so every record the logger passes on is kept.
        records.add(record);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
        logger.removeHandler(this);
        logger.setLevel(previousLevel);
        // Parent handlers are switched back on, whatever their setting was before.
        logger.setUseParentHandlers(true);
    }
}
