/*
 * Decodes android.resource URIs. handles accepts only that scheme. decode loads a drawable through
 * the resource loader, then converts it with the bitmap pool and the two int arguments.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class ResourceUriDecoder implements UriDecoder {
    public final BitmapCache bitmapPool;
    public final DrawableLoader resourceLoader;

    public ResourceUriDecoder(DrawableLoader drawableLoader, BitmapCache bitmapCache) {
        this.resourceLoader = drawableLoader;
        this.bitmapPool = bitmapCache;
    }

    @Override
    public final boolean handles(Object obj, OptionsHolder optionsHolder) throws IOException {
        return "android.resource".equals(((Uri) obj).getScheme());
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, OptionsHolder optionsHolder) throws IOException {
        Uri uri = (Uri) obj;
        DecodedResource resource = this.resourceLoader.load(uri, optionsHolder);
        // A null load result is returned as null, and no conversion is attempted.
        if (resource == null) {
            return null;
        }
        Drawable drawable = (Drawable) ((DrawableHolder) resource).get();
        return DrawableBitmaps.convert(this.bitmapPool, drawable, i, i2);
    }
}
