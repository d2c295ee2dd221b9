/*
 * Builds the map screen binding from a root view by looking up each required child by id in a
 * fixed order, with each lookup nested inside the previous one so it runs only when the earlier
 * view was found. viewResId always holds the id currently being looked up, so the exception thrown
 * at the end names the first missing view. The buttons container is wrapped with
 * MapControlsBinding.bind, and the root itself is cast to CoordinatorLayout. The function either
 * returns a complete binding or throws; no path returns null.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.appbar.AppBarLayout
import com.yandex.mapkit.mapview.MapView

internal object BindingFunction : Function1<View, AvailableRestaurantsMapBinding?> {
    override fun invoke(rootView: View): AvailableRestaurantsMapBinding? {
        // Reassigned before each lookup; for example, if the search view is missing, viewResId
        // equals R.id.searchView when the exception is built.
        var viewResId = R.id.appBarLayout

        ViewBindings.findChildViewById<AppBarLayout>(rootView, viewResId)?.let { appbarLayout ->

            viewResId = R.id.buttonsContainer
            ViewBindings.findChildViewById<View>(rootView, viewResId)?.let { buttonsContainer ->

                val buttonsContainerBinding = MapControlsBinding.bind(buttonsContainer)
                viewResId = R.id.constraint
                ViewBindings.findChildViewById<ConstraintLayout>(rootView, viewResId)?.let { constraintLayout ->

                    val parentBinding = rootView as CoordinatorLayout
                    viewResId = R.id.localOverlayContainer
                    ViewBindings.findChildViewById<FrameLayout>(rootView, viewResId)?.let { localOverlayContainerView ->

                        viewResId = R.id.mapView
                        ViewBindings.findChildViewById<MapView>(rootView, viewResId)?.let { mapView ->

                            viewResId = R.id.searchView
                            ViewBindings.findChildViewById<SearchView>(rootView, viewResId)?.let { searchView ->

                                viewResId = R.id.toolbar
                                ViewBindings.findChildViewById<Toolbar>(rootView, viewResId)?.let { toolbar ->

                                    viewResId = R.id.toolbar_title
                                    ViewBindings.findChildViewById<AppCompatTextView>(rootView, viewResId)?.let { aCT ->
                                        return AvailableRestaurantsMapBinding(
                                            parentBinding,
                                            buttonsContainerBinding,
                                            localOverlayContainerView,
                                            mapView,
                                            searchView,
                                            toolbar,
                                            aCT
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the nested lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(viewResId)}"
        )
    }
}
