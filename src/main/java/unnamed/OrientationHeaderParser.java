/*
 * Glide header parser that reads only EXIF orientation, while both type methods report UNKNOWN.
 * The ByteBuffer overload wraps the buffer in a stream and reuses the stream path, so both
 * overloads give the same answer.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class OrientationHeaderParser implements ImageHeaderParser {
    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException {
        int readOrientation = new ExifReader(inputStream).readOrientation();
        // A reading of 0 maps to -1, which Glide's ImageHeaderParser uses for an unknown
        // orientation. Any other value is returned as read.
        if (readOrientation == 0) {
            return -1;
        }
        return readOrientation;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException {
        AtomicReference atomicReference = ByteBuffers.bufferRef;
        return getOrientation(new ByteBuffers.BufferInputStream(byteBuffer), bufferPool);
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
