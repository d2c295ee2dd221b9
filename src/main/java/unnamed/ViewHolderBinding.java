/*
 * View binding for a layout whose ConstraintLayout root holds one ImageView. getRoot returns the
 * root layout, and the image view is exposed as a field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewHolderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;

    public ViewHolderBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.imageView = imageView;
        this.root = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
