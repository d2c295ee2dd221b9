/*
 * Decoder that accepts any InputStream, buffers it whole into a ByteBuffer, and decodes it through
 * ImageDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class StreamImageDecoder implements ImageResourceDecoder {
    public final BitmapImageDecoder decoder = new BitmapImageDecoder();

    @Override // unnamed.ImageResourceDecoder
    public final boolean handles(Object o, OptionsHolder optionsHolder) throws IOException {
        InputStream inputStream = (InputStream) o;
        // The stream is never read here, so every input is accepted.
        return true;
    }

    @Override // unnamed.ImageResourceDecoder
    public final DecodedResource decode(Object o, int i, int i2, OptionsHolder optionsHolder) throws IOException {
        // The whole stream is read into memory first, then decoding is delegated with the
        // requested width, height and options.
        ImageDecoder.Source createSource = ImageDecoder.createSource(ByteBufferUtils.fromStream((InputStream) o));
        return this.decoder.decodeSource(createSource, i, i2, optionsHolder);
    }
}
