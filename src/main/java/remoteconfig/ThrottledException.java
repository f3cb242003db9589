package remoteconfig;

public class ThrottledException extends RemoteConfigException {
    /**
     * Stored as given; neither constructor applies a range check to it.
     */
    public final long retryAfterMillis;

    public ThrottledException(long retryAfterMillis) {
        this("Fetch was throttled.", retryAfterMillis);
    }

    public ThrottledException(String message, long retryAfterMillis) {
        super(message);
        this.retryAfterMillis = retryAfterMillis;
    }
}
