/*
 * Immutable record of a future's cancellation outcome: a cancelled flag and an optional
 * CancellationException cause.
 */
package util.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import java.util.concurrent.CancellationException;

public final class Cancellation {
    public static final Cancellation NOT_CANCELLED;
    public static final Cancellation CAUSELESS_CANCELLED;

    public final boolean cancelled;
    public final CancellationException cause;

    // Shared instances exist only when cancellation causes are not generated.
    static {
        // With cause generation on, both constants are null, and the only instances are those
        // built through the constructor.
        if (AbstractFuture.GENERATE_CANCELLATION_CAUSES) {
            CAUSELESS_CANCELLED = null;
            NOT_CANCELLED = null;
        } else {
            // Both shared instances carry a null cause, so one object can serve each outcome.
            NOT_CANCELLED = new Cancellation(false, null);
            CAUSELESS_CANCELLED = new Cancellation(true, null);
        }
    }

    public Cancellation(boolean cancelled, CancellationException cancellationException) {
        this.cancelled = cancelled;
        this.cause = cancellationException;
    }
}
