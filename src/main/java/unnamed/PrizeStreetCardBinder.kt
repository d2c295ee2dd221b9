/*
 * Binds the prize street card layout after checking that its three required child views exist, and
 * fails by naming the first one that is missing.
 */
package unnamed
import androidx.viewbinding.ViewBindings
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentPrizeStreetCardBinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.widget.McErrorView

object PrizeStreetCardBinder : Function1<View, FeatureMonopolyFragmentPrizeStreetCardBinding> {

    override fun invoke(view: View): FeatureMonopolyFragmentPrizeStreetCardBinding {
        // The cast throws ClassCastException if the root is not a ConstraintLayout, before any
        // child is checked.
        val layout = view as ConstraintLayout
        // missingId always holds the id being checked, so it names the first absent view; for
        // example, errorView found but recyclerView absent leaves it at recyclerView for the
        // exception message.
        var missingId = R.id.errorView
        val errorView = ViewBindings.findChildViewById<View>(view, R.id.errorView) as McErrorView?
        if (errorView != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.swipeRefreshLayout
                val swipeRefreshLayout =
                    ViewBindings.findChildViewById<View>(view, R.id.swipeRefreshLayout) as SwipeRefreshLayout?
                if (swipeRefreshLayout != null) {
                    return FeatureMonopolyFragmentPrizeStreetCardBinding.bind(layout)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
