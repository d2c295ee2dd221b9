/*
 * Builds a ChildBinding from an inflated screen by looking up each required child view by ID in a
 * fixed order, stopping at the first one that is absent. Each lookup runs only if the one before
 * it succeeded, so the binding is returned only when every view is found. The awards container is
 * turned into a nested AwardsViewBinding rather than kept as a plain view. Any absent child ends
 * in a NullPointerException that names that view's resource.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.appbar.AppBarLayout
import ru.ralnotra.android.common.ui.widget.McErrorView
import ru.ralnotra.android.common.ui.widget.SwipeRefreshDelayLayout
import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView

class BindingFactory : (View) -> ChildBinding {
    override fun invoke(view: View): ChildBinding {
        // Set only by the branch that fails first, so it holds the ID of the earliest missing view
        // in lookup order. For example, if both appBarLayout and viewCart are absent, the error
        // names appBarLayout.
        val missingId: Int
        val appBarLayout: AppBarLayout? = ViewBindings.findChildViewById(view, R.id.appBarLayout)
        if (appBarLayout != null) {
            // The root itself is cast, so a root that is not a CoordinatorLayout throws
            // ClassCastException rather than the missing-view error.
            val coordinatorLayout: CoordinatorLayout = view as CoordinatorLayout
            val errorView: McErrorView? = ViewBindings.findChildViewById(view, R.id.errorView)
            if (errorView != null) {
                val flAppBar: FrameLayout? = ViewBindings.findChildViewById(view, R.id.flAppBar)
                if (flAppBar != null) {
                    val fragmentVpnBanner: FragmentContainerView? = ViewBindings.findChildViewById(
                        view, R.id.fragmentVpnBanner)
                    if (fragmentVpnBanner != null) {
                        val ivTitle: ImageView? = ViewBindings.findChildViewById(view, R.id.ivTitle)
                        if (ivTitle != null) {
                            val layoutAwardsView: View? = ViewBindings.findChildViewById(view, R.id.layoutAwards)
                            if (layoutAwardsView != null) {
                                // The awards view is bound here as a nested binding, and that
                                // nested binding is what gets stored in the result.
                                val layoutAwards: AwardsViewBinding = AwardsViewBinding
                                    .bind(layoutAwardsView)
                                val recyclerView: RecyclerView? = ViewBindings.findChildViewById(
                                    view, R.id.recyclerView)
                                if (recyclerView != null) {
                                    val swipeRefreshLayout: SwipeRefreshDelayLayout? = ViewBindings.findChildViewById(
                                        view, R.id.swipeRefreshLayout)
                                    if (swipeRefreshLayout != null) {
                                        val viewCart: CartAnimationView? = ViewBindings.findChildViewById(
                                            view, R.id.viewCart)
                                        if (viewCart != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root is passed both as the first argument and as the
                                            // coordinator layout argument.
                                            return ChildBinding(coordinatorLayout, appBarLayout,
                                                coordinatorLayout, errorView, fragmentVpnBanner,
                                                layoutAwards, recyclerView, swipeRefreshLayout,
                                                viewCart)
                                        } else {
                                            missingId = R.id.viewCart
                                        }
                                    } else {
                                        missingId = R.id.swipeRefreshLayout
                                    }
                                } else {
                                    missingId = R.id.recyclerView
                                }
                            } else {
                                missingId = R.id.layoutAwards
                            }
                        } else {
                            missingId = R.id.ivTitle
                        }
                    } else {
                        missingId = R.id.fragmentVpnBanner
                    }
                } else {
                    missingId = R.id.flAppBar
                }
            } else {
                missingId = R.id.errorView
            }
        } else {
            missingId = R.id.appBarLayout
        }
        // getResourceName gives the full package:type/name form of the ID for the message; it
        // throws Resources.NotFoundException if the ID cannot be resolved.
        throw NullPointerException("Missing required view with ID: "
            + view.resources.getResourceName(missingId))
    }
}
