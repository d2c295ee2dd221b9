/*
 * Wraps an already-decoded Android Bitmap as a Resource. handles accepts any source that casts to
 * Bitmap, and decode wraps that same Bitmap in a BitmapResource. The requested width and height
 * are ignored, so nothing is scaled or copied here.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapDecoder implements ResourceDecoder {

    @Override
    public final boolean handles(Object source, OptionsHolder optionsHolder) throws IOException {
        // The cast is the only check: a non-Bitmap source throws ClassCastException instead of
        // getting false back.
        Bitmap bitmap = (Bitmap) source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int i, int i2, OptionsHolder optionsHolder) throws IOException {
        Bitmap bitmap = (Bitmap) source;
        return new BitmapResource(bitmap);
    }

    public static final class BitmapResource implements Resource {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap2) {
            this.bitmap = bitmap2;
        }

        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public final Object get() {
            return this.bitmap;
        }

        @Override
        public final int getSize() {
            return Util.getBitmapByteSize(this.bitmap);
        }

        /**
         * Left empty, so the wrapped Bitmap is not recycled here and stays usable by whoever else
         * holds it.
         */
        @Override
        public final void recycle() {
        }
    }
}
