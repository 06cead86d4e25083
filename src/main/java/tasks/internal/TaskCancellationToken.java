/*
 * Cancellation token backed by a CaptureRequest: cancellation is reported once that request
 * completes, and token listeners run on the main thread.
 */
package tasks.internal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskExecutors;

import relay.CancelRequestRelay;

public final class TaskCancellationToken extends CancellationToken {
  public final CaptureRequest source = new CaptureRequest();

  @Override
  public final boolean isCancellationRequested() {
    // Any completion of the source counts, not only a successful one.
    return this.source.isComplete();
  }

  @Override
  public final CancellationToken onCanceledRequested(OnTokenCanceledListener onTokenCanceledListener) {
    // Only a successful completion of the source triggers the relay to the token listener.
    this.source.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CancelRequestRelay(this, onTokenCanceledListener));
    return this;
  }
}
