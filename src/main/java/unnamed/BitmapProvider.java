/*
 * Declares a supplier of a Bitmap, plus an empty nested Marker interface.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProvider {

    interface Marker {
    }

    Bitmap getBitmap();
}
