/*
 * Turns a Bitmap resource into JPEG bytes at quality 100, encoded in memory and returned as a
 * BytesResource, and releases the input resource once compression has finished.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapJpegEncoder implements Transcoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;

    public final int quality;

    public BitmapJpegEncoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> encode(Resource<Bitmap> resource, OptionsHolder optionsHolder) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        bitmap.compress(format, quality, stream);

        // Recycled only after compress has read the pixels; the returned bytes no longer depend on
        // the bitmap.
        resource.recycle();

        return new BytesResource(stream.toByteArray());
    }
}
