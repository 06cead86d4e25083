/*
 * AtomicHelper that performs a future's lock-free updates through five AtomicReferenceFieldUpdater
 * instances. One handles each of a waiter's thread and next link, and one each the future's
 * waiters, listeners and value fields. The cas methods return false only on a real conflict, and
 * the lazySet methods write without a full fence.
 */
package util.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import helpers.AtomicHelper;

public final class ReferenceFieldUpdaterHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Arguments must come in field order (waiter thread, waiter next, waiters, listeners, value);
     * a mismatch would update the wrong field.
     */
    public ReferenceFieldUpdaterHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.waiterThreadUpdater = atomicReferenceFieldUpdater;
        this.waiterNextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean casListeners(AbstractFuture abstractFuture, DialogDismissListener dialogDismissListener, DialogDismissListener dialogDismissListener2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // The loop retries while the field still holds the expected listener, so false is returned
        // only once a different value is actually there.
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(abstractFuture, dialogDismissListener, dialogDismissListener2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(abstractFuture) == dialogDismissListener);
        return false;
    }

    @Override
    public final void lazySetNext(Waiter waiter, Waiter waiter2) {
        // An ordered store that may become visible to other threads later than a volatile write
        // would.
        this.waiterNextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final boolean casValue(AbstractFuture abstractFuture, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(abstractFuture, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(abstractFuture) == expect);
        return false;
    }

    @Override
    public final void lazySetThread(Waiter waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casWaiters(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        // This uses the same retry-until-real-conflict pattern as casListeners, applied to the
        // waiters field.
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(abstractFuture, waiter, waiter2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(abstractFuture) == waiter);
        return false;
    }
}
