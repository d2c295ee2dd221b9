/*
 * View binding that pairs a ConstraintLayout root with the ImageView it holds; getRoot returns the
 * layout exactly as given to the constructor.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;

    public ConstraintImageBinding(ConstraintLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
