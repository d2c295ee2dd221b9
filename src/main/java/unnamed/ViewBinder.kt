/*
 * Builds the onboarding fragment's view binding from its inflated root by finding nine child views
 * by id. A missing child ends the build with a NullPointerException naming that id's resource, so
 * no partly filled binding is ever returned. OnBoardingFragment passes this object to viewBinding.
 */
package unnamed
import androidx.viewbinding.ViewBindings
import ru.ralnotra.android.feature.bigfest.onboarding.databinding.FeatureBigfestOnBoardingFragmentBinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.widget.LinePageIndicator

object ViewBinder : (View) -> FeatureBigfestOnBoardingFragmentBinding {
    /**
     * Lookups run in a fixed order and the first missing view throws, so the error names only the
     * earliest absent id; missingView returns Nothing, which lets it sit on the right of each
     * elvis.
     */
    override fun invoke(view: View): FeatureBigfestOnBoardingFragmentBinding {
        val btnActionBottom: Button =
            ViewBindings.findChildViewById<Button>(view, R.id.btnActionBottom)
                ?: return view.missingView(R.id.btnActionBottom)
        val btnActionMain: Button =
            ViewBindings.findChildViewById<Button>(view, R.id.btnActionMain)
                ?: return view.missingView(R.id.btnActionMain)
        val btnActionTop: Button =
            ViewBindings.findChildViewById<Button>(view, R.id.btnActionTop)
                ?: return view.missingView(R.id.btnActionTop)
        val clOnBoardingScreen: ConstraintLayout =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clOnBoardingScreen)
                ?: return view.missingView(R.id.clOnBoardingScreen)
        val ivClose: AppCompatImageView =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose)
                ?: return view.missingView(R.id.ivClose)
        val pageIndicator: LinePageIndicator =
            ViewBindings.findChildViewById<LinePageIndicator>(view, R.id.pageIndicator)
                ?: return view.missingView(R.id.pageIndicator)
        val pager: ViewPager2 =
            ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager) ?: return view.missingView(R.id.pager)
        val pagerTouchView: View =
            ViewBindings.findChildViewById<View>(view, R.id.pagerTouchView)
                ?: return view.missingView(R.id.pagerTouchView)
        val tvRules: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvRules) ?: return view.missingView(R.id.tvRules)
        // The root must itself be a FrameLayout or the cast throws ClassCastException, and the
        // arguments must follow the binding constructor's parameter order.
        return FeatureBigfestOnBoardingFragmentBinding(
            view as FrameLayout,
            btnActionBottom,
            btnActionMain,
            btnActionTop,
            clOnBoardingScreen,
            ivClose,
            pageIndicator,
            pager,
            pagerTouchView,
            tvRules
        )
    }
}

/**
 * getResourceName needs a known id; for an unknown one it throws Resources.NotFoundException
 * instead of this message.
 */
private fun View.missingView(id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
