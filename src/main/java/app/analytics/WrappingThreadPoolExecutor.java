/*
 * Thread pool that passes every task through zzdd.zza().zza(...) before queuing it.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WrappingThreadPoolExecutor extends ThreadPoolExecutor {

    public WrappingThreadPoolExecutor(int i, int i2, long j, TimeUnit timeUnit, BlockingQueue blockingQueue) {
        super(i, i2, j, timeUnit, blockingQueue);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Because AbstractExecutorService.submit calls execute, submitted tasks are routed through
        // here as well.
        super.execute(zzdd.zza().zza(runnable));
    }
}
