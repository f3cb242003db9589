package remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * Immutable snapshot of a Builder's values; changing the Builder after build() does not reach an
 * instance already built.
 */
public class RemoteConfigSettings {
    public final long fetchTimeout;
    public final long minimumFetchInterval;

    public long getFetchTimeout() {
        return this.fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return this.minimumFetchInterval;
    }

    public RemoteConfigSettings(Builder builder) {
        this.fetchTimeout = Builder.getFetchTimeout(builder);
        this.minimumFetchInterval = Builder.getMinimumFetchInterval(builder);
    }

    public static class Builder {
        public long fetchTimeout;
        public long minimumFetchInterval;

        public static long getFetchTimeout(Builder builder) {
            return builder.fetchTimeout;
        }

        public static long getMinimumFetchInterval(Builder builder) {
            return builder.minimumFetchInterval;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(this);
        }

        public Builder() {
            // Default fetch timeout is 60; this class does not fix the unit.
            this.fetchTimeout = 60L;
            this.minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        }

        public Builder setFetchTimeout(long fetchTimeout) throws IllegalArgumentException {
            // Zero is allowed and only negatives are rejected, e.g. -1 throws while 0 is kept.
            if (fetchTimeout < 0L) {
                throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", new Object[]{fetchTimeout}));
            } else {
                this.fetchTimeout = fetchTimeout;
                return this;
            }
        }

        public Builder setMinimumFetchInterval(long minimumFetchInterval) {
            // Same rule as the timeout: zero passes, and any negative value throws.
            if (minimumFetchInterval < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchInterval + " is an invalid argument");
            } else {
                this.minimumFetchInterval = minimumFetchInterval;
                return this;
            }
        }
    }
}
