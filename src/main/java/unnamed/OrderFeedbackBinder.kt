/*
 * Builds an OrderFeedbackFragmentBinding from an inflated layout by looking up each required child
 * view by ID. Used as a function from View to binding, it stops at the first missing ID and throws
 * through missing, so it either returns a complete binding or none at all. The root view itself is
 * cast to NestedScrollView, and that cast throws a ClassCastException if the layout root is of
 * another type.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * The return type is nullable, but every path either returns a binding or throws, so it never
 * returns null.
 */
object OrderFeedbackBinder : (View) -> OrderFeedbackFragmentBinding? {
    override fun invoke(view: View): OrderFeedbackFragmentBinding? {
        // Lookups run in a fixed order, and only the first missing view is reported.
        val btnSend =
            ViewBindings.findChildViewById<Button>(view, R.id.btnSend) ?: return missing(view, R.id.btnSend)
        val cbContactWithMe = ViewBindings.findChildViewById<MaterialCheckBox>(view, R.id.cbContactWithMe)
            ?: return missing(view, R.id.cbContactWithMe)
        val chipOptions = ViewBindings.findChildViewById<LinearLayout>(view, R.id.chipOptions)
            ?: return missing(view, R.id.chipOptions)
        val etCustomText = ViewBindings.findChildViewById<EditText>(view, R.id.etCustomText)
            ?: return missing(view, R.id.etCustomText)
        val feedbackChips = ViewBindings.findChildViewById<FlexboxLayout>(view, R.id.feedbackChips)
            ?: return missing(view, R.id.feedbackChips)
        val llCheckBox = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llCheckBox)
            ?: return missing(view, R.id.llCheckBox)
        val moreInfo =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.moreInfo) ?: return missing(view, R.id.moreInfo)
        val spaceBetweenCbAndBtn = ViewBindings.findChildViewById<Space>(view, R.id.spaceBetweenCbAndBtn)
            ?: return missing(view, R.id.spaceBetweenCbAndBtn)
        val star1 = ViewBindings.findChildViewById<ImageView>(view, R.id.star1) ?: return missing(view, R.id.star1)
        val star2 = ViewBindings.findChildViewById<ImageView>(view, R.id.star2) ?: return missing(view, R.id.star2)
        val star3 = ViewBindings.findChildViewById<ImageView>(view, R.id.star3) ?: return missing(view, R.id.star3)
        val star4 = ViewBindings.findChildViewById<ImageView>(view, R.id.star4) ?: return missing(view, R.id.star4)
        val star5 = ViewBindings.findChildViewById<ImageView>(view, R.id.star5) ?: return missing(view, R.id.star5)
        // starsContainer, startOptions and tvTitle are looked up only to check that they exist.
        // Their results are discarded, and the binding gets no field for them.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.starsContainer)
            ?: return missing(view, R.id.starsContainer)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.startOptions)
            ?: return missing(view, R.id.startOptions)
        val tvLimitError =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvLimitError) ?: return missing(view, R.id.tvLimitError)
        val tvSubtitleAddress = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubtitleAddress)
            ?: return missing(view, R.id.tvSubtitleAddress)
        val tvSubtitleDate = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubtitleDate)
            ?: return missing(view, R.id.tvSubtitleDate)
        val tvSubtitleDividerDot = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubtitleDividerDot)
            ?: return missing(view, R.id.tvSubtitleDividerDot)
        val tvSubtitleTotal = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubtitleTotal)
            ?: return missing(view, R.id.tvSubtitleTotal)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) ?: return missing(view, R.id.tvTitle)
        val tvWhatsWrong = ViewBindings.findChildViewById<TextView>(view, R.id.tvWhatsWrong)
            ?: return missing(view, R.id.tvWhatsWrong)
        // Arguments are positional, so their order must match the binding constructor's
        // parameters. Swapping two views of the same type, such as two stars, would still compile
        // but bind the wrong view.
        return OrderFeedbackFragmentBinding(
            view as NestedScrollView,
            btnSend,
            cbContactWithMe,
            chipOptions,
            etCustomText,
            feedbackChips,
            llCheckBox,
            moreInfo,
            spaceBetweenCbAndBtn,
            star1,
            star2,
            star3,
            star4,
            star5,
            tvLimitError,
            tvSubtitleAddress,
            tvSubtitleDate,
            tvSubtitleDividerDot,
            tvSubtitleTotal,
            tvWhatsWrong
        )
    }

    /**
     * Returns Nothing, so a call can stand on the right of ?: in place of a view. The message
     * gives the resource name from getResourceName instead of the bare integer ID.
     */
    private fun missing(
        view: View,
        id: Int
    ): Nothing {
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                id
            )
        )
    }
}
