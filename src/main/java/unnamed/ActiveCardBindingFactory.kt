/*
 * Builds the view binding for the active subscription card from an already inflated root view. The
 * button, list, refresh layout and subtitle are looked up by ID. The first one absent throws
 * NullPointerException naming its resource. As a function from View to binding, the object can be
 * passed straight to a binding delegate.
 */
package unnamed
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentActiveCardBinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.widget.ProgressButton

object ActiveCardBindingFactory :
    (View) -> FeatureSubscriptionFragmentActiveCardBinding {

    override fun invoke(view: View): FeatureSubscriptionFragmentActiveCardBinding {
        val btUse = view.findChildView<ProgressButton>(R.id.btUse)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.btUse)
            )

        // The root must itself be a ConstraintLayout or this cast throws ClassCastException; since
        // it runs after the btUse lookup, a missing button is reported first.
        val rootView = view as ConstraintLayout

        val recyclerView = view.findChildView<RecyclerView>(R.id.recyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView)
            )

        val swipeRefreshLayout = view.findChildView<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.swipeRefreshLayout)
            )

        val tvSubtitle = view.findChildView<TextView>(R.id.tvSubtitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvSubtitle)
            )

        return FeatureSubscriptionFragmentActiveCardBinding(
            rootView,
            btUse,
            recyclerView,
            swipeRefreshLayout,
            tvSubtitle
        )
    }
}
