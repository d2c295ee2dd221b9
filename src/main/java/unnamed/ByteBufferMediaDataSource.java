/*
 * Serves an in-memory ByteBuffer as a MediaDataSource. The reported size is the buffer's limit,
 * and each read seeks by moving that buffer's position, so it does not depend on earlier reads.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final int readAt(long j, byte[] bArr, int i, int i2) {
        ByteBuffer byteBuffer = this.buffer;
        // Offsets at or past the limit return -1, which MediaDataSource treats as end of stream.
        // Because the limit is an int, any offset below it fits the int cast.
        if (j < byteBuffer.limit()) {
            ((Buffer) byteBuffer).position((int) j);
            // Clamps the request to what is left. For example, with limit 100, j 90 and i2 20, the
            // position becomes 90, ten bytes are copied and 10 is returned.
            i2 = Math.min(i2, byteBuffer.remaining());
            byteBuffer.get(bArr, i, i2);
            return i2;
        }
        return -1;
    }
}
