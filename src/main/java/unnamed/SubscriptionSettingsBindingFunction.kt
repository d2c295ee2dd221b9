/*
 * Builds the subscription settings screen's view binding from an inflated root view. Before
 * handing the root to the generated bind, it looks up sixteen child views by id in a fixed order.
 * It stops at the first absent view by throwing, so the error names exactly that view. The root
 * itself must be a ConstraintLayout, or the cast fails before bind is reached.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentSettingsBinding
import ru.ralnotra.android.common.ui.widget.McCardView
import ru.ralnotra.android.common.ui.widget.McErrorView

object SubscriptionSettingsBindingFunction : Function1<View, FeatureSubscriptionFragmentSettingsBinding> {
    override fun invoke(rootView: View): FeatureSubscriptionFragmentSettingsBinding {
        val view = rootView as View
        val id = R.id.btSubscriptionSettingsCancel
        // findChildViewById returns null when the id is not in the tree. Because missingView
        // returns Nothing, the elvis keeps each result non-null.
        val cancel = ViewBindings.findChildViewById<McCardView>(view, id)
            ?: missingView(rootView, id)
        val id1 = R.id.btSubscriptionSettingsHelp
        val help = ViewBindings.findChildViewById<McCardView>(view, id1)
            ?: missingView(rootView, id1)
        val id2 = R.id.cvSubscriptionSettingsTitleCard
        ViewBindings.findChildViewById<McCardView>(view, id2)
            ?: missingView(rootView, id2)
        val id3 = R.id.errorView
        val errorView = ViewBindings.findChildViewById<McErrorView>(view, id3)
            ?: missingView(rootView, id3)
        // Throws ClassCastException if the layout's top view is not a ConstraintLayout; the
        // lookups after this still search the uncast view.
        val rootView1 = view as ConstraintLayout
        val id4 = R.id.ivArrowIcon
        ViewBindings.findChildViewById<ImageView>(view, id4)
            ?: missingView(rootView, id4)
        val id5 = R.id.ivIcon
        ViewBindings.findChildViewById<ImageView>(view, id5)
            ?: missingView(rootView, id5)
        val id6 = R.id.ivSubscriptionSettingsCancellationStatus
        val cancellationStatus = ViewBindings.findChildViewById<ImageView>(view, id6)
            ?: missingView(rootView, id6)
        val id7 = R.id.llCancellationInfo
        ViewBindings.findChildViewById<LinearLayout>(view, id7)
            ?: missingView(rootView, id7)
        val id8 = R.id.nsContent
        val content = ViewBindings.findChildViewById<NestedScrollView>(view, id8)
            ?: missingView(rootView, id8)
        val id9 = R.id.srlProgress
        val progress = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id9)
            ?: missingView(rootView, id9)
        val id10 = R.id.tvLabel
        ViewBindings.findChildViewById<TextView>(view, id10)
            ?: missingView(rootView, id10)
        val id11 = R.id.tvSubscriptionSettingsCancel
        val cancel1 = ViewBindings.findChildViewById<TextView>(view, id11)
            ?: missingView(rootView, id11)
        val id12 = R.id.tvSubscriptionSettingsCancellationDescription
        val cancellationDescription = ViewBindings.findChildViewById<TextView>(view, id12)
            ?: missingView(rootView, id12)
        val id13 = R.id.tvSubscriptionSettingsCancellationStatus
        val cancellationStatus1 = ViewBindings.findChildViewById<TextView>(view, id13)
            ?: missingView(rootView, id13)
        val id14 = R.id.tvSubscriptionSettingsPrice
        val price = ViewBindings.findChildViewById<TextView>(view, id14)
            ?: missingView(rootView, id14)
        val id15 = R.id.tvSubscriptionSettingsTitle
        val title = ViewBindings.findChildViewById<TextView>(view, id15)
            ?: missingView(rootView, id15)
        // The layout's generated binding is built from the same root; its constructor is private.
        return FeatureSubscriptionFragmentSettingsBinding.bind(rootView1)
    }

    /**
     * Throws NullPointerException whose message names the view by its resource name, in the
     * package:type/entry form from getResourceName.
     */
    private fun missingView(
        rootView: View,
        id: Int
    ): Nothing {
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
