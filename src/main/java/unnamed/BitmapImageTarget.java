/*
 * Displays a loaded image: setResource casts the incoming resource to Bitmap and sets it on the
 * ImageView held by the ImageViewAnimTarget base, so a non-Bitmap resource throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends ImageViewAnimTarget {
    @Override
    public final void setResource(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ImageView imageView = (ImageView) this.view;
        imageView.setImageBitmap(bitmap);
    }

    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }
}
