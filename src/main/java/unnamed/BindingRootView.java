/*
 * A view binding that holds two recycler views and reports the first one as the binding's root.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingRootView implements ViewBinding {
    public final RecyclerView recyclerPrimary;
    public final RecyclerView recyclerSecondary;

    public BindingRootView(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.recyclerPrimary = recyclerView;
        this.recyclerSecondary = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return recyclerPrimary;
    }
}
