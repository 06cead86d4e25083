/*
 * AtomicHelper that emulates compare-and-set by locking the future itself, and uses plain writes
 * for a waiter's thread and next link. Each cas method compares by reference, writes the new value
 * only on a match, and returns whether it wrote.
 */
package util.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import helpers.AtomicHelper;

public final class SynchronizedHelper extends AtomicHelper {
    @Override
    public final boolean casListeners(AbstractFuture abstractFuture, DialogDismissListener dialogDismissListener, DialogDismissListener dialogDismissListener2) {
        // Locking the future instance means all three cas methods serialize against each other on
        // the same object.
        synchronized (abstractFuture) {
            if (abstractFuture.listeners != dialogDismissListener) {
                return false;
            }
            abstractFuture.listeners = dialogDismissListener2;
            return true;
        }
    }

    @Override
    public final void lazySetNext(Waiter waiter, Waiter waiter2) {
        // A plain assignment to a volatile field; no lock is taken.
        waiter.next = waiter2;
    }

    @Override
    public final boolean casValue(AbstractFuture abstractFuture, Object expect, Object update) {
        synchronized (abstractFuture) {
            if (abstractFuture.value != expect) {
                return false;
            }
            abstractFuture.value = update;
            return true;
        }
    }

    @Override
    public final void lazySetThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casWaiters(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        synchronized (abstractFuture) {
            if (abstractFuture.waiters != waiter) {
                return false;
            }
            abstractFuture.waiters = waiter2;
            return true;
        }
    }
}
