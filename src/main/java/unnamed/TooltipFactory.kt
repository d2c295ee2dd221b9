/*
 * Shows styled tooltip balloons anchored to views, with text chosen by TooltipType. One builder is
 * configured once per factory with padding, margins, corner radius, arrow, colors and dismissal
 * behavior. Each showTooltip call sets the text on that builder and builds a new Worker2 from it.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.StringRes
import com.apegroup.mcdonaldsrussia.R
import kotlin.math.roundToInt

class TooltipFactory(val context: Context) {

    @Suppress("MagicNumber")
    val tooltipBuilder = Worker2.Builder(context).apply {
        width = Int.MIN_VALUE
        widthRatio = 1F
        alpha = 1F
        // Dimensions are converted from dp to pixels with the system display metrics, so 10 dp at
        // density 2 becomes 20 px; the corner radius stays a float.
        paddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, Resources.getSystem().displayMetrics).roundToInt()
        paddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, Resources.getSystem().displayMetrics).roundToInt()
        paddingRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, Resources.getSystem().displayMetrics).roundToInt()
        paddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, Resources.getSystem().displayMetrics).roundToInt()
        marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).roundToInt()
        marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).roundToInt()
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
        lifecycleOwner = lifecycleOwner
        arrowDrawable = DrawableResources.getDrawable(context, R.drawable.balloon_arrow)
        arrowWidth = 50
        arrowHeight = 20
        textStyle = 1
        textGravity = 8388611
        textSize = 13f
        dismissWhenTouchOutside = true
        dismissWhenClicked = true
        dismissWhenShowAgain = true
        textColor = ColorResources.getColor(context, R.color.white)
        backgroundColor = ColorResources.getColor(context, R.color.text_tertiary)
        arrowAlignment = ArrowAlignment.ALIGN_ANCHOR
    }

    /**
     * The builder is shared, so the text stays set until the next call replaces it; the tooltip
     * created here is not kept by the factory.
     */
    fun showTooltip(type: TooltipType, anchor: View) {
        tooltipBuilder.apply {
            text = this@TooltipFactory.context.getText(type.stringResId)
            Worker2(context, tooltipBuilder).show(anchor)
        }
    }

    /**
     * Each constant carries the string resource shown as its tooltip text.
     */
    enum class TooltipType(@StringRes val stringResId: Int) {
        LOYALTY_UNAUTHORIZED(R.string.tooltip_delivery_loyalty_unauthorized),
        LOYALTY_AUTHORIZED(R.string.tooltip_delivery_loyalty_authorized),
        AWARDS(R.string.tooltip_delivery_loyalty_awards),
        PROMOCODE(R.string.tooltip_delivery_loyalty_promocode)
    }
}
