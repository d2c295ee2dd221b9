/*
 * Wraps an already inflated ConstraintLayout as a view binding whose root is that layout; it holds
 * no other views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootViewHolder implements ViewBinding {
    public final ConstraintLayout constraintLayout;

    public RootViewHolder(ConstraintLayout constraintLayout_) {
        this.constraintLayout = constraintLayout_;
    }

    @Override
    public final View getRoot() {
        return constraintLayout;
    }
}
