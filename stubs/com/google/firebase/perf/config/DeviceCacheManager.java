// Stand-in for Firebase Performance's DeviceCacheManager (firebase-perf is not served here). Only the
// library-internal cases of app/actions/SwitchRunnable and app/dispatch/TaskRunnable name it; the
// app has no performance monitoring, so it only keeps what it is given.
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public final class DeviceCacheManager {
    /** The preferences the cache lives in, once a context has been given. */
    public SharedPreferences a;
}
