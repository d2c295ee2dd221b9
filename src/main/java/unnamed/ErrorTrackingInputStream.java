/*
 * InputStream wrapper that forwards every call to a buffered source stream. The read and skip
 * methods also record the most recent IOException before rethrowing it, so code holding the
 * wrapper can inspect lastError after other code has consumed the stream. available, close, mark
 * and reset forward without recording anything.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorTrackingInputStream extends InputStream {
    public static final ArrayDeque POOL;
    /**
     * Must be assigned before any stream method is called, because every method dereferences it.
     */
    public BufferedSourceStream delegate;
    /**
     * Holds only the latest failure from read or skip; nothing here clears it, so a reused wrapper
     * keeps the old error until the caller resets it.
     */
    public IOException lastError;

    static {
        char[] chars = CharTables.CHARS;
        POOL = new ArrayDeque(0);
    }

    @Override
    public final int available() throws IOException {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void mark(int i) {
        this.delegate.mark(i);
    }

    @Override
    public final boolean markSupported() {
        // Dereferencing the delegate makes an unset delegate fail here; when one is set, mark
        // support is always reported.
        this.delegate.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.delegate.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            return this.delegate.skip(j);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.delegate.read(bArr);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.delegate.read(bArr, i, i2);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }
}
