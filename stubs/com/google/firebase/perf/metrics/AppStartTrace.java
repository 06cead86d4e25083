// Stand-in for Firebase Performance's AppStartTrace (firebase-perf is not served here). Only the
// library-internal cases of app/actions/SwitchRunnable and app/dispatch/TaskRunnable name it; the
// app has no performance monitoring, so it only keeps what it is given.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

public final class AppStartTrace {
    /** Where the app start trace is logged. */
    public final TransportManager b;

    public AppStartTrace(TransportManager transportManager) {
        b = transportManager;
    }
}
