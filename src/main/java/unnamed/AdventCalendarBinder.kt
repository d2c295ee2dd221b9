/*
 * Builds the advent calendar fragment's binding from an inflated root view. Each required child is
 * looked up by id, and a missing one stops binding with an exception naming that id. The
 * fragment's view-binding delegate calls `bind`.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.appbar.AppBarLayout
import ru.ralnotra.android.feature.advent.calendar.databinding.FragmentAdventCalendarBinding

internal object AdventCalendarBinder {

    fun bind(view: View): FragmentAdventCalendarBinding? {
        // The five lookups run in order, so the first missing id is the one reported, and no
        // binding is built until all five are found.
        val _appBarLayout = view.findChildView<AppBarLayout?>(R.id.appBarLayout) ?: return view.reportMissingId(R.id.appBarLayout)
        val _appBarLayout2 = view.findChildView<AppBarLayout?>(R.id.appBarLayout2) ?: return view.reportMissingId(R.id.appBarLayout2)
        val _rvItems = view.findChildView<RecyclerView?>(R.id.rvItems) ?: return view.reportMissingId(R.id.rvItems)
        val _toolbar = view.findChildView<Toolbar?>(R.id.toolbar) ?: return view.reportMissingId(R.id.toolbar)
        val _toolbarTitle = view.findChildView<AppCompatTextView?>(R.id.toolbar_title) ?: return view.reportMissingId(R.id.toolbar_title)
        // The root is cast to LinearLayout, so a layout whose root is any other view type fails
        // here with a ClassCastException.
        return FragmentAdventCalendarBinding(
            view as LinearLayout,
            _rvItems,
            _toolbar
        )
    }

    /**
     * Returns Nothing, so it can sit on the right of `?:` in `bind`; the resource name gives a
     * readable id in the message.
     */
    private fun View.reportMissingId(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
