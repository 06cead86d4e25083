// Stand-in for Firebase Performance's TransportManager (firebase-perf is not served here). Only the
// library-internal cases of app/actions/SwitchRunnable and app/dispatch/TaskRunnable name it; the
// app has no performance monitoring, so it only keeps what it is given.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransportManager {
    /** Every metric handed in, in order; nothing is sent. */
    public final List<Object> logged = Collections.synchronizedList(new ArrayList<>());

    public void c(PerfMetric.Builder metric, ApplicationProcessState appState) {
        logged.add(metric);
    }

    public void log(TraceMetric metric, ApplicationProcessState appState) {
        logged.add(metric);
    }
}
