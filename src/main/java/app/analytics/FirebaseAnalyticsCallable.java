/*
 * Defers one of two calls on the a field of a FirebaseAnalytics instance to whoever runs this
 * Callable. Mode 0 returns the result of zze(), and any other mode returns the result of zzc().
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class FirebaseAnalyticsCallable implements Callable {

    public final int mode;
    public final FirebaseAnalytics analytics;

    public FirebaseAnalyticsCallable(FirebaseAnalytics firebaseAnalytics, int i) {
        this.mode = i;
        this.analytics = firebaseAnalytics;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                return analytics.a.zze();
            // Any mode other than 0, including negative values, takes this branch.
            default:
                return analytics.a.zzc();
        }
    }
}
