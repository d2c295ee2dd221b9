/*
 * View binding that wraps an already built ConstraintLayout and returns it unchanged as the root
 * view; it inflates nothing and holds no other views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutRootProvider implements ViewBinding {

    public final ConstraintLayout layout;

    public ConstraintLayoutRootProvider(ConstraintLayout constraintLayout) {
        this.layout = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
