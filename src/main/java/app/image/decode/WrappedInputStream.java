/*
 * Adapts two byte sources to InputStream, chosen by the constructor and recorded in kind. Kind 0
 * forwards reads, skip and close to the wrapped stream, and reuses markpos as its available()
 * answer, which starts high and drops to 0 once any read returns -1. Kind 1 reads straight from
 * the ByteBuffer's current position, so reading advances the caller's own buffer. For kind 1,
 * markpos is the position saved by mark and restored by reset.
 */
package app.image.decode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Wraps either an {@link InputStream} or a {@link ByteBuffer}. A wrapped byte buffer
 * supports mark and reset.
 */
public final class WrappedInputStream extends InputStream {

    public final int kind;
    public final Object wrapped;
    /**
     * Kind 1 uses this as the position saved by mark, which is -1 until mark is first called.
     */
    public int markpos;

    public WrappedInputStream(InputStream inputStream) {
        this.kind = 0;
        this.wrapped = inputStream;
        // For a wrapped stream this holds the value reported by available(); it drops to 0 at the end.
        this.markpos = 1073741824;
    }

    @Override // java.io.InputStream
    public int read(byte[] b) throws IOException {
        switch (kind) {
            case 0:
                int read = ((InputStream) this.wrapped).read(b);
                if (read == -1) {
                    this.markpos = 0;
                }
                return read;
            default:
                // InputStream.read(byte[]) calls read(b, 0, b.length) below, so the buffer branch
                // there does the work.
                return super.read(b);
        }
    }

    @Override
    public final int read() throws IOException {
        switch (kind) {
            case 0:
                int read = ((InputStream) this.wrapped).read();
                if (read == -1) {
                    this.markpos = 0;
                }
                return read;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) this.wrapped;
                if (!byteBuffer.hasRemaining()) {
                    return -1;
                }
                // Masking with 255 turns a byte such as 0xFF (-1) into 255, so only the end of
                // data yields -1.
                return byteBuffer.get() & 255;
        }
    }

    @Override
    public final int read(byte[] array, int offset, int length) throws IOException {
        switch (kind) {
            case 0:
                int read = ((InputStream) this.wrapped).read(array, offset, length);
                if (read == -1) {
                    this.markpos = 0;
                }
                return read;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) this.wrapped;
                // An empty buffer reports end of data with -1, while a zero length on a non-empty
                // buffer returns 0.
                if (!byteBuffer.hasRemaining()) {
                    return -1;
                }
                // Copies at most what remains: with 5 bytes left and length 8, 5 bytes are copied
                // and 5 is returned.
                int min = Math.min(length, byteBuffer.remaining());
                byteBuffer.get(array, offset, min);
                return min;
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        switch (kind) {
            case 0:
                // Skipping leaves markpos alone, so available() only changes when a read hits the
                // end.
                return ((InputStream) this.wrapped).skip(n);
            default:
                ByteBuffer byteBuffer = (ByteBuffer) this.wrapped;
                if (!byteBuffer.hasRemaining()) {
                    // An exhausted buffer returns -1 instead of a count.
                    return -1L;
                }
                // Moves the position by the smaller amount; for example, skip(100) with 30 bytes
                // left moves 30 and returns 30.
                long min = Math.min(n, byteBuffer.remaining());
                byteBuffer.position((int) (byteBuffer.position() + min));
                return min;
        }
    }

    @Override
    public final int available() {
        switch (kind) {
            case 0:
                // Reports the stored value, not the wrapped stream's own available().
                return this.markpos;
            default:
                return ((ByteBuffer) this.wrapped).remaining();
        }
    }

    @Override
    public boolean markSupported() {
        switch (kind) {
            case 0:
                // InputStream's default reports false. Kind 0 also uses the defaults for mark and
                // reset: mark does nothing and reset throws IOException.
                return super.markSupported();
            default:
                return true;
        }
    }

    public WrappedInputStream(ByteBuffer byteBuffer) {
        this.kind = 1;
        this.markpos = -1;
        this.wrapped = byteBuffer;
    }

    @Override // java.io.InputStream
    public void mark(int readlimit) {
        switch (kind) {
            case 0:
                super.mark(readlimit);
                return;
            default:
                synchronized (this) {
                    // readlimit is ignored; the mark stays valid however far reading goes, because
                    // the buffer keeps all its bytes.
                    this.markpos = ((ByteBuffer) this.wrapped).position();
                }
                return;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (kind) {
            case 0:
                super.reset();
                return;
            default:
                synchronized (this) {
                    int i = this.markpos;
                    // Without a prior mark, reset throws. Otherwise the position moves back to the
                    // mark, and repeated resets return to the same point. The call goes through
                    // java.nio.Buffer, so it binds to Buffer.position(int) and not to ByteBuffer's
                    // override.
                    if (i != -1) {
                        ((Buffer) ((ByteBuffer) this.wrapped)).position(i);
                    } else {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                }
                return;
        }
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 0:
                ((InputStream) this.wrapped).close();
                return;
            default:
                // InputStream.close does nothing, so the ByteBuffer stays readable after closing.
                super.close();
                return;
        }
    }
}
