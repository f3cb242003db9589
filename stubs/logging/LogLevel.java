package logging;

/**
 * Stand-in for the realtime-database SDK's log levels.
 */
public enum LogLevel {
    DEBUG, INFO, WARN, ERROR, NONE
}
