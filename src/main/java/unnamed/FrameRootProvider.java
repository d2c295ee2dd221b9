/*
 * ViewBinding that exposes the given FrameLayout as its root and holds no other views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameRootProvider implements ViewBinding {
    public final FrameLayout frame;

    public FrameRootProvider(FrameLayout frame) {
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        return this.frame;
    }
}
