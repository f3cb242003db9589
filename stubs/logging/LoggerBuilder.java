package logging;

/**
 * Stand-in for the realtime-database SDK's entry point: builds the root reference that feedback is
 * written under.
 */
public final class LoggerBuilder {
    private LogLevel level = LogLevel.NONE;

    public static LoggerBuilder create() {
        return new LoggerBuilder();
    }

    public void setLevel(LogLevel level) {
        this.level = level;
    }

    public Logger build() {
        return new Logger(null, "", level);
    }
}
