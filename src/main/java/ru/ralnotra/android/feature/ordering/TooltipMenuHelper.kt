/*
 * Holds a single tooltip with fixed text about an empty address, which the caller shows under an
 * anchor and later closes. The Balloon is built once, at construction, so showTooltip and dismiss
 * act on the same instance. Its dismiss listener forwards to onDismissCallBack.
 */
package ru.ralnotra.android.feature.ordering

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.OnBalloonDismissListener
import ru.ralnotra.android.common.ui.toPx

class TooltipMenuHelper(private val context: Context, private val onDismissCallBack: () -> Unit) {

    /**
     * The later cornerRadius = 16.toPx assignment replaces the 10f set before it. Clicks, overlay
     * taps and outside touches don't dismiss this balloon; dismiss() does.
     */
    private val balloonBuilder =
        Balloon.Builder(context)
            .setHeight(BalloonSizeSpec.WRAP)
            .setWidth(BalloonSizeSpec.WRAP)
            .setAlpha(1f)
            .setPadding(10)
            .setMarginHorizontal(16)
            .setCornerRadius(10f)
            .setArrowDrawable(AppCompatResources.getDrawable(context, R.drawable.balloon_arrow))
            .setArrowSize(50)
            .setArrowTopPadding(20)
            .apply { cornerRadius = 16.toPx }
            .setTextGravity(Gravity.START)
            .setTextSize(13f)
            .setElevation(0)
            .setArrowElevation(0)
            .setDismissWhenClicked(false)
            .setDismissWhenOverlayClicked(false)
            .setDismissWhenTouchOutside(false)
            .setTextColorResource(ru.ralnotra.android.common.ui.R.color.white)
            .setBackgroundColorResource(ru.ralnotra.android.common.ui.R.color.text_tertiary)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .apply { setLifecycleOwner(lifecycleOwner) }
            .setOnBalloonDismissListener(OnBalloonDismissListener(onDismissCallBack))

    private val balloon = balloonBuilder
        .setText(context.getText(R.string.feature_ordering_balloon_address_is_empty))
        .build()

    fun showTooltip(anchor: View) {
        balloon.showAlignBottom(anchor)
    }

    /**
     * Closes the same balloon that showTooltip opened; its dismiss listener then runs
     * onDismissCallBack.
     */
    fun dismiss() {
        balloon.dismiss()
    }
}
