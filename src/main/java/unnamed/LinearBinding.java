/*
 * View binding whose root is a linear layout. The recycler view passed to the constructor is not
 * kept, so getRoot returns only the layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearBinding implements ViewBinding {
    public final LinearLayout root;

    public LinearBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.root = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
