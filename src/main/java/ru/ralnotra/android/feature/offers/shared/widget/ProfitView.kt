/*
 * Shows an offer's profit in a fixed-height badge as roubles, a percentage or a struck-out price.
 * Assigning profitViewData drives everything: null hides the view, the bind type chooses between
 * single-value and "up_to" wording, and the profit type chooses the text and which decorations
 * show. For a struck-out price, the strike line is rotated once the text has been laid out, so
 * that it follows the text's diagonal.
 */
package ru.ralnotra.android.feature.offers.shared.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw

import com.apegroup.mcdonaldsrussia.R

import kotlin.math.asin
import kotlin.math.sqrt

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer

import unnamed.FeatureOffersItemProfitBinding

class ProfitView(context: Context,
                 attrs: AttributeSet?): ConstraintLayout(context, attrs, 0) {

    private val viewBinding = LayoutInflater.from(context).inflate(R.layout.feature_offers_item_profit, this).run {
        FeatureOffersItemProfitBinding.bind(this@ProfitView)
    }

    /**
     * The angle of the text box's diagonal, made negative so the line rises from left to right.
     * For a 60x20 text, asin(20 / 63.25) is about 0.322 rad, which gives -18.4 degrees. It needs
     * measured sizes.
     */
    private val strikeOutAngle: Double
        get() {
            val height = viewBinding.tvProfit.height.toDouble()
            val width = viewBinding.tvProfit.width.toDouble()
            return -asin(height / sqrt(width * width + height * height))
        }

    var profitViewData: ProfitViewData? = null
        set(value) {
            field = value
            visibility = if (value != null) View.VISIBLE else View.GONE
            value?.run {
                // Only the CITY bind type uses the range strings, and every other bind type shows
                // a single value.
                val isRange = bindType == BoundData.BindType.CITY
                val profitPrefix = if (isRange) {
                    OfferView.DisplayMode.RANGE
                } else {
                    OfferView.DisplayMode.VALUE
                }

                if (profitType == Offer.ProfitDisplayType.CROSSED_PRICE) {
                    viewBinding.apply {
                        tvProfitCrossedCaseSuffix.visibility =
                            if (profitPrefix != OfferView.DisplayMode.VALUE) View.VISIBLE else View.GONE
                        tvProfitRoubles.visibility = View.VISIBLE
                        viewStrikeout.visibility = View.VISIBLE

                        tvProfit.text = profit.toString()

                        // Waits for the next pre-draw, so that tvProfit already has the width and
                        // height of the new text when the angle is computed.
                        tvProfit.doOnPreDraw {
                            viewStrikeout.rotation = Math.toDegrees(strikeOutAngle).toFloat()
                        }
                    }
                } else {
                    viewBinding.apply {
                        tvProfitCrossedCaseSuffix.visibility = View.GONE
                        viewStrikeout.visibility = View.GONE

                        // Any other profit type only hides the strike-out parts, and leaves the
                        // text and the roubles visibility as they were.
                        when (profitType) {
                            Offer.ProfitDisplayType.ROUBLES -> {
                                tvProfitRoubles.visibility = View.VISIBLE

                                tvProfit.text = if (profitPrefix == OfferView.DisplayMode.RANGE) {
                                    resources.getString(R.string.feature_offers_profit_absolute_up_to, profit)
                                } else {
                                    resources.getString(R.string.feature_offers_profit_absolute, profit)
                                }
                            }
                            Offer.ProfitDisplayType.PERCENTAGE -> {
                                tvProfitRoubles.visibility = View.GONE

                                tvProfit.text = if (profitPrefix == OfferView.DisplayMode.RANGE) {
                                    resources.getString(R.string.feature_offers_profit_percentage_up_to, profit)
                                } else {
                                    resources.getString(R.string.feature_offers_profit_percentage, profit)
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }

    /**
     * Height is always forced to exactly 21dp, whatever the parent asks, while width is measured
     * as usual. At density 2.0 that is 42 px.
     */
    override fun onMeasure(widthMeasureSpec: Int,
                           heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
            (21f * context.resources.displayMetrics.density).toInt(),
            View.MeasureSpec.EXACTLY
        ))
    }

    init {
        setBackgroundResource(R.drawable.feature_offers_profit_bg)
        // With no outline provider the view has no outline, so its elevation casts no outline
        // shadow.
        outlineProvider = null
        elevation = context.resources.getDimensionPixelSize(R.dimen.elevation_4).toFloat()
        val spacing = context.resources.getDimensionPixelSize(R.dimen.offset_8)
        setPadding(spacing, 0, spacing, 0)
    }
}
