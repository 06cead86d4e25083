/*
 * Wraps the throwable a future failed with; FAILURE is a shared instance that holds a
 * FutureException.
 */
package util.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

public final class Failure {
    public static final Failure FAILURE;

    static {
        FAILURE = new Failure(new FutureException("Failure occurred while trying to finish a future.", 0));
    }

    public final Throwable exception;

    public Failure(Throwable throwable) {
        boolean generateCancellationCauses = AbstractFuture.GENERATE_CANCELLATION_CAUSES;
        // Dereferencing the argument makes a null throwable throw NullPointerException here.
        throwable.getClass();
        this.exception = throwable;
    }
}
