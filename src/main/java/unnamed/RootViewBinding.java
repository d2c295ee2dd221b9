/*
 * View binding that keeps only the ConstraintLayout root and returns it from getRoot. The button
 * and frame layout passed to the constructor are not kept.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public RootViewBinding(Button button, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
