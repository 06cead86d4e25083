/*
 * Forwards a finished task to a TaskResultRunnable on the given executor, and relays success,
 * failure or cancellation into the source CaptureRequest. kind only selects which runnable
 * constructor is used. release throws UnsupportedOperationException for every kind.
 */
package tasks.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import dispatch.TaskResultRunnable;

public final class ContinuationTaskListener implements StopAwareTaskListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
  /**
   * Receives the outcome passed to onSuccess, onFailure or onCanceled.
   */
  public final CaptureRequest source;
  // Selects which runnable variant handles the completed task.
  public final int kind;
  public final Continuation continuation;
  public final Executor executor;

  public ContinuationTaskListener(Executor executor, Continuation continuation, CaptureRequest capture, int i) {
    this.kind = i;
    this.executor = executor;
    this.continuation = continuation;
    this.source = capture;
  }

  @Override
  public final void onTaskComplete(Task task) {
    // Kind 0 uses the two-argument runnable; any other value uses the overload tagged with a byte.
    switch (this.kind) {
      case 0:
        this.executor.execute(new TaskResultRunnable(this, task));
        return;
      default:
        this.executor.execute(new TaskResultRunnable(this, task, (byte) 0));
        return;
    }
  }

  @Override
  public void onCanceled() {
    this.source.setCanceled();
  }

  @Override
  public void onFailure(Exception exc) {
    this.source.setException(exc);
  }

  @Override
  public void onSuccess(Object obj) {
    this.source.setResult(obj);
  }

  @Override
  public final void release() {
    // Both branches throw.
    switch (this.kind) {
      case 0:
        throw new UnsupportedOperationException();
      default:
        throw new UnsupportedOperationException();
    }
  }
}
