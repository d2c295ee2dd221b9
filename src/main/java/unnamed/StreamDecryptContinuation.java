/*
 * Continuation for a suspending decrypt call on StreamDecryptor. It holds the resumed result, a
 * stream slot and a flag word, and resuming calls decrypt again with itself.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class StreamDecryptContinuation extends SuspendContinuation4 {
    public Object result;
    public InputStream stream;
    public final StreamDecryptor source;
    public int bitmask;

    public StreamDecryptContinuation(StreamDecryptor streamDecryptor, SuspendContinuation4 continuation) {
        super(continuation);
        this.source = streamDecryptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, GeneralSecurityException {
        this.result = obj;
        // The sign bit is set in the flag word before decrypt is called again, with null and this
        // continuation.
        this.bitmask |= Integer.MIN_VALUE;
        return this.source.decrypt(null, this);
    }
}
