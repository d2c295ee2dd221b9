/*
 * Hands out scratch arrays for four byte channels and four char channels. Each take atomically
 * empties the channel's cached slot and falls back to a new array when the slot is empty or holds
 * one that is too small.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BufferPool {
    public final AtomicReferenceArray<byte[]> byteBuffers = new AtomicReferenceArray<>(4);
    public final AtomicReferenceArray<char[]> charBuffers = new AtomicReferenceArray<>(4);
    public static final int[] byteBufferSizes = {8000, 8000, 2000, 2000};
    public static final int[] charBufferSizes = {4000, 4000, 200, 200};

    public final byte[] takeBytes(int channel) {
        int i = byteBufferSizes[channel];
        if (i <= 0) {
            i = 0;
        }
        // getAndSet leaves the slot null, so two callers never receive the same cached array.
        byte[] andSet = this.byteBuffers.getAndSet(channel, null);
        // A cached array longer than needed is returned as is; on channel 2 a cached 1500-length
        // array is dropped and a new 2000-length one is made.
        return (andSet == null || andSet.length < i) ? new byte[i] : andSet;
    }

    public final char[] takeChars(int channel, int size) {
        int i = charBufferSizes[channel];
        // The caller's size only raises the minimum: channel 3 with size 500 needs 500, while size
        // 50 still needs 200.
        if (size >= i) {
            i = size;
        }
        char[] andSet = this.charBuffers.getAndSet(channel, null);
        return (andSet == null || andSet.length < i) ? new char[i] : andSet;
    }
}
