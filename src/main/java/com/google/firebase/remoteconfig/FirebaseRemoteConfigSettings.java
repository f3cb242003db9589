/*
 * Holds two fetch settings, both in seconds: a connection timeout and a minimum interval between
 * fetches. A Builder starts them at 60 and at the fetch handler's default interval, and its
 * setters reject negative values and return the builder for chaining. build() then copies both
 * values into final fields.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FirebaseRemoteConfigSettings {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public long getFetchTimeoutInSeconds() {
        return this.fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return this.minimumFetchIntervalInSeconds;
    }

    /**
     * Reads the builder through its static getters; the values are primitive longs, so changing
     * the builder afterwards leaves this object as it was.
     */
    public FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = Builder.getFetchTimeout(builder);
        this.minimumFetchIntervalInSeconds = Builder.getMinimumFetchInterval(builder);
    }

    public static class Builder {
        public long fetchTimeoutInSeconds;
        public long minimumFetchIntervalInSeconds;

        public static long getFetchTimeout(Builder builder) {
            return builder.fetchTimeoutInSeconds;
        }

        public static long getMinimumFetchInterval(Builder builder) {
            return builder.minimumFetchIntervalInSeconds;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }

        public Builder() {
            this.fetchTimeoutInSeconds = 60L;
            this.minimumFetchIntervalInSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        }

        /**
         * Zero passes; a value such as -1 throws, with the number put into the message by %d.
         */
        public Builder setFetchTimeoutInSeconds(long fetchTimeoutInSeconds) throws IllegalArgumentException {
            if (fetchTimeoutInSeconds < 0L) {
                throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", new Object[]{fetchTimeoutInSeconds}));
            } else {
                this.fetchTimeoutInSeconds = fetchTimeoutInSeconds;
                return this;
            }
        }

        /**
         * Follows the same non-negative rule as the timeout, but the message is built by
         * concatenation, e.g. -5 ends in "-5 is an invalid argument".
         */
        public Builder setMinimumFetchIntervalInSeconds(long minimumFetchIntervalInSeconds) {
            if (minimumFetchIntervalInSeconds < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchIntervalInSeconds + " is an invalid argument");
            } else {
                this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
                return this;
            }
        }
    }
}
