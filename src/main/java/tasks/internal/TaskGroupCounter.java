/*
 * Merges the outcomes of totalTasks tasks into one CaptureRequest. Each callback updates its
 * counter under lock and then calls checkCompletion. Once every task has reported, any failure
 * wins over cancellation, and cancellation wins over success, which yields a null result.
 */
package tasks.internal;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class TaskGroupCounter implements OnSuccessListener, OnFailureListener, OnCanceledListener {
  public final Object lock;
  public final CaptureRequest result;
  public final int totalTasks;
  /**
   * Only the most recent failure is kept; earlier exceptions are overwritten.
   */
  public Exception lastException;
  public int successCount;
  public int failureCount;
  public int cancelCount;
  public boolean cancelled;

  public TaskGroupCounter(int i, CaptureRequest capture) {
    this.lock = new Object();
    this.totalTasks = i;
    this.result = capture;
  }

  // Completes the result once every underlying task has reported an outcome.
  public final void checkCompletion() {
    // The check is exact equality and runs only from callbacks, so with totalTasks 0 the result
    // never completes. Reports beyond the total push the sum past it, so the result is not set a
    // second time.
    if (this.successCount + this.failureCount + this.cancelCount == this.totalTasks) {
      if (this.lastException != null) {
        CaptureRequest capture = this.result;
        int i = this.totalTasks;
        int i2 = this.failureCount;
        // Sized to the digits of both counts plus the fixed text; for example, 2 failures out of 5
        // gives "2 out of 5 underlying tasks failed".
        StringBuilder v = new StringBuilder(String.valueOf(i).length()
            + (String.valueOf(i2).length() + 8) + 24);
        v.append(i2);
        v.append(" out of ");
        v.append(i);
        v.append(" underlying tasks failed");
        String sb = v.toString();
        Exception exc = this.lastException;
        capture.setException(new ExecutionException(sb, exc));
      } else if (this.cancelled) {
        this.result.setCanceled();
      } else {
        this.result.setResult(null);
      }
    }
  }

  @Override
  public final void onCanceled() {
    synchronized (this.lock) {
      this.cancelCount++;
      this.cancelled = true;
      checkCompletion();
    }
  }

  @Override
  public final void onFailure(Exception exc) {
    synchronized (this.lock) {
      this.failureCount++;
      this.lastException = exc;
      checkCompletion();
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    synchronized (this.lock) {
      this.successCount++;
      checkCompletion();
    }
  }
}
