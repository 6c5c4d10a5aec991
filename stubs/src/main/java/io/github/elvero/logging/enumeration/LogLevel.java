package io.github.elvero.logging.enumeration;

/**
 * Stand-in for the logging library's log levels.
 */
public enum LogLevel {
    TRACE,
    DEBUG,
    INFO
}
