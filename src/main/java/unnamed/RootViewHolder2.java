/*
 * View binding whose root is the LinearLayoutCompat passed in, which getRoot returns unchanged.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class RootViewHolder2 implements ViewBinding {
    public final LinearLayoutCompat root;

    public RootViewHolder2(LinearLayoutCompat linearLayoutCompat) {
        this.root = linearLayoutCompat;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
