/*
 * Decodes an ImageDecoder.Source into a Bitmap and wraps it in a BitmapResource backed by this
 * decoder's BitmapPoolAdapter. decode casts its input and delegates to decodeSource, which passes
 * the requested width, height and options to a HeaderDecodedListener for
 * ImageDecoder.decodeBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapImageDecoder implements ImageResourceDecoder {
    public final BitmapPoolAdapter bitmapPool = new BitmapPoolAdapter();

    @Override
    public final boolean canDecode(Object obj, OptionsHolder optionsHolder) throws IOException {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
        // Every input is accepted; a non-Source object fails on the cast with ClassCastException
        // before returning.
        return true;
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, OptionsHolder optionsHolder) throws IOException {
        return decodeSource((ImageDecoder.Source) obj, i, i2, optionsHolder);
    }

    public final BitmapResource decodeSource(ImageDecoder.Source source, int i, int i2, OptionsHolder optionsHolder) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new HeaderDecodedListener(i, i2, optionsHolder));
        // Level 2 is Log.VERBOSE, so the message is only built when verbose logging is enabled for
        // this tag.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Decoded [");
            stringBuilder.append(bitmap.getWidth());
            stringBuilder.append("");
            stringBuilder.append(bitmap.getHeight());
            stringBuilder.append("] for [");
            stringBuilder.append(i);
            stringBuilder.append("");
            stringBuilder.append(i2);
            stringBuilder.append("]");
            Log.v("BitmapImageDecoder", stringBuilder.toString());
        }
        // The bitmap pool instance is shared by every resource this decoder creates.
        return new BitmapResource(this.bitmapPool, bitmap);
    }
}
