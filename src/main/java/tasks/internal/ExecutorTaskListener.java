/*
 * Wraps one task listener together with the executor it runs on. onTaskComplete checks that the
 * task outcome fits the kind and, for kinds 0 to 3, that the listener is still attached, then
 * posts a TaskResultRunnable or CancelNotifyRunnable to the executor. release detaches kinds 0 to
 * 3 by clearing listener under lock, so later completions post nothing. Kind 4 stores a
 * SuccessContinuation in lock and a CaptureRequest in listener. The onSuccess, onFailure and
 * onCanceled methods cast listener to CaptureRequest, which only kind 4 stores.
 */
package tasks.internal;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import dispatch.TaskResultRunnable;
import notify.CancelNotifyRunnable;

public final class ExecutorTaskListener implements StopAwareTaskListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
  /**
   * Not final because release sets it to null; for kinds 0 to 3 it is read and written only while
   * holding lock.
   */
  public Object listener;
  // 0 canceled, 1 complete, 2 failure, 3 success, 4 success continuation.
  public final int kind;
  /**
   * A fresh monitor object for kinds 0 to 3; for kind 4 it holds the continuation instead.
   */
  public final Object lock;
  public final Executor executor;

  public ExecutorTaskListener(Executor executor, OnCanceledListener onCanceledListener) {
    this.kind = 0;
    this.lock = new Object();
    this.executor = executor;
    this.listener = onCanceledListener;
  }

  public ExecutorTaskListener(Executor executor, OnCompleteListener onCompleteListener) {
    this.kind = 1;
    this.lock = new Object();
    this.executor = executor;
    this.listener = onCompleteListener;
  }

  public ExecutorTaskListener(Executor executor, OnFailureListener onFailureListener) {
    this.kind = 2;
    this.lock = new Object();
    this.executor = executor;
    this.listener = onFailureListener;
  }

  public ExecutorTaskListener(Executor executor, OnSuccessListener onSuccessListener) {
    this.kind = 3;
    this.lock = new Object();
    this.executor = executor;
    this.listener = onSuccessListener;
  }

  public ExecutorTaskListener(Executor executor, SuccessContinuation successContinuation, CaptureRequest capture) {
    this.kind = 4;
    this.executor = executor;
    // Kind 4 never synchronizes on this field: its dispatch skips the attached check and its
    // release throws.
    this.lock = successContinuation;
    this.listener = capture;
  }

  @Override
  public final void onTaskComplete(Task task) {
    switch (this.kind) {
      case 0:
        // The attached check happens under lock, but execute is called after the lock is dropped,
        // so the executor never runs while lock is held.
        if (task.isCanceled()) {
          synchronized (this.lock) {
            if (this.listener == null) {
              return;
            }
          }
          this.executor.execute(new CancelNotifyRunnable(this));
        }
        return;
      case 1:
        synchronized (this.lock) {
          if (this.listener == null) {
            return;
          }
        }
        this.executor.execute(new TaskResultRunnable(this, task));
        return;
      case 2:
        // A failure is an outcome that is neither successful nor canceled, so a canceled task
        // never reaches the failure listener.
        if (!task.isSuccessful() && !task.isCanceled()) {
          synchronized (this.lock) {
            if (this.listener == null) {
              return;
            }
          }
          this.executor.execute(new TaskResultRunnable(this, task, (byte) 0));
        }
        return;
      case 3:
        if (task.isSuccessful()) {
          synchronized (this.lock) {
            if (this.listener == null) {
              return;
            }
          }
          // The runnable overloads are told apart by argument type: (byte) 0 for failure, '\0' for
          // success, int 0 for the continuation.
          this.executor.execute(new TaskResultRunnable(this, task, '\0'));
        }
        return;
      default:
        // Kind 4 is dispatched for every outcome, without checking whether a listener is attached.
        this.executor.execute(new TaskResultRunnable(this, task, 0));
        return;
    }
  }

  @Override
  public void onCanceled() {
    ((CaptureRequest) this.listener).setCanceled();
  }

  @Override
  public void onFailure(Exception exc) {
    ((CaptureRequest) this.listener).setException(exc);
  }

  @Override
  public void onSuccess(Object obj) {
    ((CaptureRequest) this.listener).setResult(obj);
  }

  @Override
  public final void release() {
    // Kinds 0 to 3 detach; kind 4 throws.
    switch (this.kind) {
      case 0:
        synchronized (this.lock) {
          this.listener = null;
        }
        return;
      case 1:
        synchronized (this.lock) {
          this.listener = null;
        }
        return;
      case 2:
        synchronized (this.lock) {
          this.listener = null;
        }
        return;
      case 3:
        synchronized (this.lock) {
          this.listener = null;
        }
        return;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
