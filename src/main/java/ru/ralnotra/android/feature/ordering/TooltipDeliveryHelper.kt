/*
 * Shows a one-off tooltip under an anchor view, with its text chosen by a Target value. Each
 * helper keeps one preconfigured Balloon builder. Every showTooltip call sets that builder's text
 * and builds a fresh Balloon from it, so one call's text doesn't change a balloon already shown.
 */
package ru.ralnotra.android.feature.ordering

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec

class TooltipDeliveryHelper(private val context: Context) {

    /**
     * A width ratio of 1 spans the screen minus the 16 horizontal margin. A click on the balloon,
     * an overlay tap or an outside touch dismisses it.
     */
    private val balloonBuilder = Balloon.Builder(context)
        .setHeight(BalloonSizeSpec.WRAP)
        .setWidthRatio(1f)
        .setAlpha(1f)
        .setPadding(10)
        .setMarginHorizontal(16)
        .setCornerRadius(10f)
        .setArrowDrawable(AppCompatResources.getDrawable(context, R.drawable.balloon_arrow))
        .setArrowSize(50)
        .setArrowTopPadding(20)
        .setTextTypeface(1)
        .setTextGravity(Gravity.START)
        .setTextSize(13f)
        .setDismissWhenClicked(true)
        .setDismissWhenOverlayClicked(true)
        .setDismissWhenTouchOutside(true)
        .setTextColorResource(ru.ralnotra.android.common.ui.R.color.white)
        .setBackgroundColorResource(ru.ralnotra.android.common.ui.R.color.text_tertiary)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .apply { setLifecycleOwner(lifecycleOwner) }

    fun showTooltip(target: Target, anchor: View) {
        val tooltip = balloonBuilder
            .setText(context.getText(target.res))
            .build()
        tooltip.showAlignBottom(anchor)
    }

    /**
     * Each value carries the string resource shown for that tooltip.
     */
    enum class Target(@StringRes val res: Int) {
        LOYALTY_UNAUTHORIZED(R.string.tooltip_delivery_loyalty_unauthorized),
        LOYALTY_AUTHORIZED(R.string.tooltip_delivery_loyalty_authorized),
        AWARDS(R.string.tooltip_delivery_loyalty_awards),
        PROMOCODE(R.string.tooltip_delivery_loyalty_promocode)
    }
}
