/*
 * Node holding a thread and a link to the next Waiter; the no-argument constructor records the
 * creating thread.
 */
package util.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

public final class Waiter {
    public static final Waiter NONE = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        AbstractFuture.ATOMIC_HELPER.lazySetThread(this, Thread.currentThread());
    }

    /**
     * Used for the NONE sentinel; thread and next are left null.
     */
    public Waiter(int i) {
    }
}
