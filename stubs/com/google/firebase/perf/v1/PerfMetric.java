// Stand-in for Firebase Performance's PerfMetric (firebase-perf is not served here). Only the
// library-internal cases of app/actions/SwitchRunnable and app/dispatch/TaskRunnable name it; the
// app has no performance monitoring, so it only keeps what it is given.
package com.google.firebase.perf.v1;

public final class PerfMetric {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private GaugeMetric gaugeMetric;

        public Builder setGaugeMetric(GaugeMetric gaugeMetric) {
            this.gaugeMetric = gaugeMetric;
            return this;
        }

        public GaugeMetric getGaugeMetric() {
            return gaugeMetric;
        }
    }
}
