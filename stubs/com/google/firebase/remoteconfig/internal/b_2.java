// Stand-in for Firebase Remote Config's fetch handler (renamed ...remoteconfig.internal.b_2): the
// default minimum interval between fetches, in seconds.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.TimeUnit;

public class b_2 {
    /** Default minimum fetch interval: twelve hours. */
    public static final long j = TimeUnit.HOURS.toSeconds(12);
}
