/*
 * Copies an InputStream into a file through a pooled 64 KiB buffer and returns true only when the
 * whole stream was written and the file closed without error.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamEncoder implements ResourceEncoder {
    public final ByteArrayPool byteArrayPool;

    public StreamEncoder(ByteArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final boolean write(Object obj, File file, OptionsHolder optionsHolder) {
        boolean success = false;
        InputStream inputStream = (InputStream) obj;
        // Taken from the pool and put back in the finally block, so the buffer is returned even
        // when writing fails.
        byte[] byteArray = (byte[]) this.byteArrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(byteArray);
                if (read == -1) {
                    break;
                }
                outputStream.write(byteArray, 0, read);
            }
            // Closed here so that a close failure counts as an error; the close in finally is then
            // a repeat call, which has no effect on a FileOutputStream.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Logged only when DEBUG logging is enabled for the tag; the caller learns of the
            // failure only through the false result. The input stream is not closed by this
            // method.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                }
            }
            this.byteArrayPool.put(byteArray);
        }
        return success;
    }
}
