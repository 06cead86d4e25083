/*
 * One-shot latch that a waiting thread can block on until a task reports success, failure or
 * cancellation. kind does not change behaviour.
 */
package tasks.internal;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class LatchTaskListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
  // Variant selector; every variant releases the latch once on any outcome.
  public final int kind;
  public final CountDownLatch latch;

  public LatchTaskListener(int i) {
    this.kind = i;
    // A count of 1 means the first outcome opens the latch; later countDown calls leave the count
    // at zero.
    this.latch = new CountDownLatch(1);
  }

  @Override
  public final void onCanceled() {
    switch (this.kind) {
      case 0:
        this.latch.countDown();
        return;
      default:
        this.latch.countDown();
        return;
    }
  }

  @Override
  public final void onFailure(Exception exc) {
    switch (this.kind) {
      case 0:
        this.latch.countDown();
        return;
      default:
        this.latch.countDown();
        return;
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    switch (this.kind) {
      case 0:
        this.latch.countDown();
        return;
      default:
        this.latch.countDown();
        return;
    }
  }
}
