/*
 * Runnable that copies a delegate future's value into its owner after the delegate finishes,
 * provided the owner's value is still this setter.
 */
package util.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureSetter implements Runnable {
    public final AbstractFuture owner;
    public final ListenableFuture delegate;

    public FutureSetter(AbstractFuture abstractFuture, ListenableFuture listenableFuture) {
        this.owner = abstractFuture;
        this.delegate = listenableFuture;
    }

    @Override
    public final void run() {
        AbstractFuture abstractFuture = this.owner;
        // Only proceed while the owner is still waiting on this setter.
        if (abstractFuture.value != this) {
            return;
        }
        // The compare-and-set succeeds only if no other thread replaced the setter first, and only
        // the thread that wins calls complete.
        if (AbstractFuture.ATOMIC_HELPER.casValue(abstractFuture, this, AbstractFuture.getFutureValue(this.delegate))) {
            AbstractFuture.complete(abstractFuture);
        }
    }
}
