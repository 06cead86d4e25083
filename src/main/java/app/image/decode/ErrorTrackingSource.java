/*
 * Two modes are chosen by the constructor. Kind 0 keeps the last exception thrown by a read in its
 * own field. Kind 1 stores an IOException as cause on the ResponseBodyState it was given. In both
 * modes, read results and exceptions pass through unchanged.
 */
package app.image.decode;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Source;

import app.network.ResponseBodyState;

/**
 * Forwards reads and records the failure of a read before rethrowing it.
 */
public final class ErrorTrackingSource extends ForwardingSource {

    public final int kind;
    /**
     * Kind 0 holds the last read failure: null until one happens, and not cleared by later
     * successful reads. Kind 1 holds the ResponseBodyState.
     */
    public Object exception;

    public ErrorTrackingSource(Source delegate) {
        super(delegate);
        this.kind = 0;
    }

    public ErrorTrackingSource(ResponseBodyState responseBodyState, BufferedSource delegate) {
        super(delegate);
        this.kind = 1;
        this.exception = responseBodyState;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        switch (kind) {
            case 0:
                // Catching Exception also records runtime failures from the delegate, and the
                // rethrow keeps the original exception type.
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    this.exception = e;
                    throw e;
                }
            default:
                // Only IOException is recorded here; runtime exceptions leave the state's cause
                // untouched.
                try {
                    return super.read(sink, byteCount);
                } catch (IOException e2) {
                    ((ResponseBodyState) this.exception).cause = e2;
                    throw e2;
                }
        }
    }
}
