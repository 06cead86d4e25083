// Stand-in for Firebase Performance's SessionManager (firebase-perf is not served here). Only the
// library-internal cases of app/actions/SwitchRunnable and app/dispatch/TaskRunnable name it; the
// app has no performance monitoring, so it only keeps what it is given.
package com.google.firebase.perf.session;

import android.content.Context;

public final class SessionManager {
    private PerfSession perfSession;

    /** Makes perfSession the current session of manager. */
    public static void a(SessionManager manager, Context context, PerfSession perfSession) {
        manager.perfSession = perfSession;
    }

    public PerfSession perfSession() {
        return perfSession;
    }
}
