/*
 * Builds a FragmentProfileDeleteBinding from an inflated root view by looking up each expected
 * child by resource id, in a fixed order, through ChildViewFinder.find. The first lookup that
 * yields null ends the build in missing, which throws with that id's resource name, so no binding
 * is ever returned with a gap. Some views are looked up only to prove they exist, and their
 * results are not passed on. The root itself is cast rather than searched, and the views that were
 * found are passed to the binding constructor in positional order.
 */
package unnamed
import ru.ralnotra.android.feature.profile.databinding.FragmentProfileDeleteBinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.appbar.AppBarLayout
import ru.ralnotra.android.common.ui.widget.McErrorView
import ru.ralnotra.android.common.ui.widget.ProgressButton

object BindingFactory : (View) -> FragmentProfileDeleteBinding {
    override fun invoke(view: View): FragmentProfileDeleteBinding {
      val id = R.id.appbar
        // The app bar is only checked for presence; the found view is discarded.
        ChildViewFinder.find<AppBarLayout>(view, id) ?: return missing(view, id)
      val id1 = R.id.btNegative
        val btNegative = ChildViewFinder.find<Button>(view, id1) ?: return missing(view, id1)
      val id2 = R.id.btPositive
        val btPositive = ChildViewFinder.find<ProgressButton>(view, id2) ?: return missing(view, id2)
      val id3 = R.id.buttonPanel
        val buttonPanel = ChildViewFinder.find<ConstraintLayout>(view, id3) ?: return missing(view, id3)
        // The root is cast, not searched, so a root of another type fails with ClassCastException
        // instead of the missing-view error.
        val root = view as CoordinatorLayout
      val id4 = R.id.errorView
        val errorView = ChildViewFinder.find<McErrorView>(view, id4) ?: return missing(view, id4)
      val id5 = R.id.flAwards
        val flAwards = ChildViewFinder.find<FrameLayout>(view, id5) ?: return missing(view, id5)
      val id6 = R.id.flBonuses
        val flBonuses = ChildViewFinder.find<FrameLayout>(view, id6) ?: return missing(view, id6)
      val id7 = R.id.pbLoading
        val pbLoading = ChildViewFinder.find<ProgressBar>(view, id7) ?: return missing(view, id7)
      val id8 = R.id.rgReason
        val rgReason = ChildViewFinder.find<RadioGroup>(view, id8) ?: return missing(view, id8)
      val id9 = R.id.scrollView
        val scrollView = ChildViewFinder.find<NestedScrollView>(view, id9) ?: return missing(view, id9)
      val id10 = R.id.toolbar
        val toolbar = ChildViewFinder.find<Toolbar>(view, id10) ?: return missing(view, id10)
      val id11 = R.id.toolbar_title
        // The toolbar title, and the award and bonus labels below, are also checked for presence
        // only.
        ChildViewFinder.find<AppCompatTextView>(view, id11) ?: return missing(view, id11)
      val id12 = R.id.tvAwards
        ChildViewFinder.find<TextView>(view, id12) ?: return missing(view, id12)
      val id13 = R.id.tvAwardsCount
        val tvAwardsCount = ChildViewFinder.find<TextView>(view, id13) ?: return missing(view, id13)
      val id14 = R.id.tvBonuses
        ChildViewFinder.find<TextView>(view, id14) ?: return missing(view, id14)
      val id15 = R.id.tvBonusesCount
        val tvBonusesCount = ChildViewFinder.find<TextView>(view, id15) ?: return missing(view, id15)
      val id16 = R.id.tvContentTitle
        val tvContentTitle = ChildViewFinder.find<TextView>(view, id16) ?: return missing(view, id16)
      val id17 = R.id.tvMessage
        val tvMessage = ChildViewFinder.find<TextView>(view, id17) ?: return missing(view, id17)
        // Arguments are positional and must follow the constructor's parameter order; for example,
        // swapping tvAwardsCount and tvBonusesCount would still compile and would show each count
        // in the other's place.
        return FragmentProfileDeleteBinding(root, btNegative, btPositive, buttonPanel, errorView,
            flAwards, flBonuses, pbLoading, rgReason, scrollView, toolbar, tvAwardsCount,
            tvBonusesCount, tvContentTitle, tvMessage)
    }

    /**
     * Returns Nothing so it can stand on the right of each elvis operator; getResourceName itself
     * throws Resources.NotFoundException for an id it cannot resolve.
     */
    private fun missing(view: View, id: Int): Nothing {
        val resName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ${resName}")
    }
}
