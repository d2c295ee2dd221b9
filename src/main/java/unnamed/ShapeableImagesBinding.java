/*
 * View binding holding two ShapeableImageViews. The first image also serves as the root returned
 * by getRoot, and the second is exposed only as a field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImagesBinding implements ViewBinding {
    public final ShapeableImageView firstImage;
    public final ShapeableImageView secondImage;

    public ShapeableImagesBinding(ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2) {
        this.firstImage = shapeableImageView;
        this.secondImage = shapeableImageView2;
    }

    @Override
    public final View getRoot() {
        return this.firstImage;
    }
}
