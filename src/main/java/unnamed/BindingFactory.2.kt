/*
 * Builds an OnboardingBinding from the inflated onboarding root by looking up each required child
 * by ID in a fixed order. The nested checks stop at the first child that is missing, and the
 * method then throws NullPointerException naming that resource. clMonopolyOnboardingScreen is only
 * checked for presence and is not stored in the binding.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.widget.LinePageIndicator

object BindingFactory : (View) -> OnboardingBinding {

    override fun invoke(view: View): OnboardingBinding {
        // id always holds the ID being looked up, so the error names the first missing view. For
        // example, if btnAction through pageIndicator are found but pager is not, id is R.id.pager
        // at the throw.
        var id = R.id.btnAction
        val btnAction = ViewBindings.findChildViewById<Button>(view, R.id.btnAction)
        if (btnAction != null) {
            id = R.id.clMonopolyOnboardingScreen
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clMonopolyOnboardingScreen) != null) {
                id = R.id.ivClose
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose)
                if (ivClose != null) {
                    id = R.id.pageIndicator
                    val pageIndicator = ViewBindings.findChildViewById<LinePageIndicator>(view, R.id.pageIndicator)
                    if (pageIndicator != null) {
                        id = R.id.pager
                        val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
                        if (pager != null) {
                            id = R.id.pagerTouchView
                            val pagerTouchView = ViewBindings.findChildViewById<View>(view, R.id.pagerTouchView)
                            if (pagerTouchView != null) {
                                id = R.id.tvRules
                                val tvRules = ViewBindings.findChildViewById<TextView>(view, R.id.tvRules)
                                if (tvRules != null) {
                                    // The root cast throws ClassCastException if the layout root
                                    // is not a FrameLayout.
                                    return OnboardingBinding(
                                            view = view as FrameLayout,
                                            btnAction = btnAction,
                                            ivClose = ivClose,
                                            pageIndicator = pageIndicator,
                                            pager = pager,
                                            pagerTouchView = pagerTouchView,
                                            tvRules = tvRules,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
