/*
 * Builds the loyalty offer card binding from an inflated root view. It first requires a
 * CoordinatorLayout with id coordinatorNested and then a RecyclerView with id recyclerView. It
 * casts the root to SwipeRefreshLayout and passes it both as the root and as the refresh layout.
 * As a function reference it can be handed to a view binding delegate.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.apegroup.mcdonaldsrussia.R

object OfferCardBinder : FunctionReferenceImpl(1, FeatureOrderingCatalogLoyaltyOfferCardBinding::class.java, "bind", "bind(Landroid/view/View;)Lru/ralnotra/android/feature/ordering/databinding/FeatureOrderingCatalogLoyaltyOfferCardBinding;", 0), Function1<View, FeatureOrderingCatalogLoyaltyOfferCardBinding?> {
    override fun invoke(view: View): FeatureOrderingCatalogLoyaltyOfferCardBinding? {
        var id: Int = R.id.coordinatorNested
        if (ChildViews.find<CoordinatorLayout>(view, id) != null) {
            id = R.id.recyclerView
            ChildViews.find<RecyclerView>(view, id)?.let { v ->
                val layout = view as SwipeRefreshLayout
                return FeatureOrderingCatalogLoyaltyOfferCardBinding(layout, v, layout)
            }
        }
        // id holds whichever lookup failed, so the message names the missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

}
