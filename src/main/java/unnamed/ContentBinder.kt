/*
 * Binds the FAQ content root view to a FragmentFaqContentBinding. It looks up the recycler view,
 * the toolbar and the toolbar title in that order, and stops at the first one that is missing.
 * That failure becomes a NullPointerException naming the missing resource, so callers never get a
 * half-filled binding.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R

object ContentBinder :
    (View) -> FragmentFaqContentBinding? {
    override fun invoke(view: View): FragmentFaqContentBinding? {
        // The root is cast unchecked, so a root that is not a ConstraintLayout throws
        // ClassCastException before any lookup.
        val layout = view as ConstraintLayout
        // Id of the view that is looked up last, reported when it is missing
        var missingId = R.id.recyclerView
        val recyclerView = bli.a(view, R.id.recyclerView) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.toolbar
            val toolbar = bli.a(view, R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                missingId = R.id.toolbar_title
                val toolbarTitle = bli.a(view, R.id.toolbar_title) as AppCompatTextView?
                if (toolbarTitle != null) {
                    return FragmentFaqContentBinding(layout, recyclerView, toolbar, toolbarTitle)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
