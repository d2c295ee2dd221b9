/*
 * A minimal ViewBinding whose only view is the FrameLayout given at construction. getRoot returns
 * that same instance, with no inflation or child lookups.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class ViewHolderRoot implements ViewBinding {
    public final FrameLayout root;

    public ViewHolderRoot(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return root;
    }
}
