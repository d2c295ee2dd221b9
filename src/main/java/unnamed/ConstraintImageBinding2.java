/*
 * View binding that holds a ConstraintLayout root and one AppCompatImageView. getRoot returns the
 * layout for attaching, while callers reach the image through its field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintImageBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageView;

    public ConstraintImageBinding2(ConstraintLayout rootView, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
