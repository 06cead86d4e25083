// Stand-in for Firebase Performance's GaugeMetric (firebase-perf is not served here). Only the
// library-internal cases of app/actions/SwitchRunnable and app/dispatch/TaskRunnable name it; the
// app has no performance monitoring, so it only keeps what it is given.
package com.google.firebase.perf.v1;

public final class GaugeMetric {
}
