/*
 * Builds a SuperPrizesBinding from an already inflated view. The root must be a FrameLayout that
 * holds a progressBar child and a recyclerView child.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R

object SuperPrizesBindingFunction : (View) -> SuperPrizesBinding {
    override fun invoke(view: View): SuperPrizesBinding {
        // A root of any other type throws ClassCastException before any lookup is made.
        val rootView = view as FrameLayout
        // id is updated before each lookup, so the exception names the view that is actually
        // absent; for example, it names recyclerView when only the progress bar is found.
        var id = R.id.progressBar
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
        if (progressBar != null) {
            id = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                return SuperPrizesBinding(
                    rootView,
                    progressBar,
                    recyclerView
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
