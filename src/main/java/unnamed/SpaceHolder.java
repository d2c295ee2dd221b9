package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Space;

/**
 * ViewBinding for a layout whose root is a single Space view.
 */
public final class SpaceHolder implements ViewBinding {
    public final Space space;

    public SpaceHolder(Space space) {
        this.space = space;
    }

    @Override
    public final View getRoot() {
        // The Space view is itself the root, so no other views are bound.
        return this.space;
    }
}
