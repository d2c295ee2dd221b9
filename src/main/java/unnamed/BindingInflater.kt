/*
 * Binds the monopoly street-prizes layout. The root view is cast to FrameLayout, and its progress
 * bar and recycler view children are looked up by ID. If either child is missing, it throws an
 * exception that names the missing ID.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R

object BindingInflater : (View) -> FeatureMonopolyFragmentMyPrizesStreetBinding {

    override fun invoke(view: View): FeatureMonopolyFragmentMyPrizesStreetBinding {
        val frameLayout = view as FrameLayout
        var id = R.id.progressBar
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
        if (progressBar != null) {
            // id is moved on before each lookup, so the exception names the first child that was
            // not found; for example, a missing recyclerView reports that ID and not progressBar.
            id = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            if (recyclerView != null) {
                return FeatureMonopolyFragmentMyPrizesStreetBinding(frameLayout, progressBar, recyclerView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
