// Stand-in for the Yandex MapKit runtime (com.yandex.runtime), which is not served here.
package com.yandex.runtime.image;

import android.graphics.Bitmap;

/** Hands the bitmap it was made from back to the map, which draws it as is. */
public class ImageProvider {
    private final Bitmap bitmap;
    private final String id;

    private ImageProvider(Bitmap bitmap, String id) {
        this.bitmap = bitmap;
        this.id = id;
    }

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return new ImageProvider(bitmap, String.valueOf(bitmap));
    }

    public static ImageProvider fromBitmap(Bitmap bitmap, boolean cacheable, String id) {
        return new ImageProvider(bitmap, id);
    }

    public String getId() {
        return id;
    }

    public Bitmap getImage() {
        return bitmap;
    }
}
