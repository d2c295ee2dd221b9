/*
 * View binding that pairs a MatchingOffersBlockView with its RecyclerView. getRoot returns the
 * block view, so the root and the view field are the same object.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.ralnotra.android.feature.ordering.product.view.MatchingOffersBlockView;

public final class MatchingOffersBinding implements ViewBinding {
    public final MatchingOffersBlockView view;
    public final RecyclerView recyclerView;

    public MatchingOffersBinding(MatchingOffersBlockView matchingOffersBlockView, RecyclerView recyclerView) {
        this.view = matchingOffersBlockView;
        this.recyclerView = recyclerView;
    }

    @Override // unnamed.RootViewProvider
    public final View getRoot() {
        return this.view;
    }
}
