/*
 * OutputStream that collects writes into a 65536-byte array taken from a ByteArrayPool and writes
 * it to a FileOutputStream when full, on flush or on close. Writes that are at least as long as
 * the buffer skip it when nothing is pending. count is the number of pending bytes at the front of
 * buffer.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedFileOutput extends OutputStream {
    public final FileOutputStream file;
    public int count;
    public byte[] buffer;
    public final ByteArrayPool pool;

    public BufferedFileOutput(FileOutputStream file, ByteArrayPool pool) {
        this.file = file;
        this.pool = pool;
        // The pooled array may be longer than requested. All full-buffer checks use buffer.length,
        // not 65536.
        this.buffer = pool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        // Pending bytes are written first. The finally block closes the file even if that write
        // throws.
        try {
            flush();
        } finally {
            file.close();
        }

        // The null check stops a second close from returning the same array to the pool twice.
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        if (count > 0) {
            file.write(buffer, 0, count);
            // Resetting count keeps already written bytes from being written again.
            count = 0;
        }

        file.flush();
    }

    @Override
    public final void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        // Each pass either writes the rest directly or buffers as much as fits. For example, with
        // count 10 and length 70000, 65526 bytes fill the buffer and are written out, then the
        // remaining 4474 are buffered.
        int bytesWritten = 0;
        do {
            int bytesToWriteInIteration = length - bytesWritten;
            int currOffset = offset + bytesWritten;
            // With bytes pending, this is skipped so the pending bytes reach the file first and
            // order is kept.
            if (count == 0 && bytesToWriteInIteration >= buffer.length) {
                // there is nothing in the current buffer and the data is big enough
                // that it can be written directly without "buffering" it
                file.write(data, currOffset, bytesToWriteInIteration);
                return;
            }

            int availableSpaceInBuffer = buffer.length - count;
            int numToBuffer = Math.min(bytesToWriteInIteration, availableSpaceInBuffer);
            System.arraycopy(data, currOffset, buffer, count, numToBuffer);
            count += numToBuffer;
            bytesWritten += numToBuffer;
            // A full buffer is emptied at once, so the next pass always has room.
            if (count == buffer.length && count > 0) {
                file.write(buffer, 0, count);
                count = 0;
            }
        } while (bytesWritten < length);
    }

    @Override
    public final void write(int b) throws IOException {
        // Only the low 8 bits of b are stored. The buffer is written out as soon as it fills, so
        // the index stays in range.
        buffer[count++] = (byte)b;
        if (count == buffer.length && count > 0) {
            file.write(buffer, 0, count);
            count = 0;
        }
    }
}
