/*
 * Renders a loyalty section that switches between a bonus summary, an error state with a retry
 * button, an onboarding carousel for signed-out users, or nothing at all, driven entirely by
 * assigning loyaltyStatus. Construction inflates and binds the layout, fills the carousel with
 * seven fixed slides and prepares the bonus count view to hold a reusable spannable. Most click
 * callbacks go straight to child views, but refresh first shows the progress bar, and the FAQ link
 * reads onFaqClick only at click time. The bonus count is a number followed by a coin-stack icon
 * that CoinStackSpan scales to the font and centers.
 */
package ru.ralnotra.android.feature.start.loyalty

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.withTranslation
import androidx.core.text.inSpans
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.button.MaterialButton

import kotlin.math.abs

import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.widget.PageIndicator
import ru.ralnotra.android.common.ui.widget.SlidesRecyclerView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.domain.loyalty.LoyaltyData
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus
import ru.ralnotra.android.feature.start.databinding.FeatureStartIncludeSectionLoyaltyBinding
import ru.ralnotra.android.feature.start.databinding.FeatureStartIncludeSectionLoyaltyUnauthorizedItemBinding
import unnamed.PageChangeListener
import unnamed.PlainSpannableFactory
import unnamed.PreDrawListAdapter
import unnamed.QuantityStrings

class LoyaltyStatusView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    val binding: FeatureStartIncludeSectionLoyaltyBinding
    /**
     * Returns whatever onFaqClick holds when it is called, so carousel items bound earlier still
     * reach a listener assigned later; replacing this lambda redirects every reference link click.
     */
    var getOnFaqClickListener: () -> OnClickListener? = { onFaqClick }

    var onFaqClick: OnClickListener? = null

    // The following listeners are only forwarded to their views; the getters do not report them.
    var onAboutClick: OnClickListener?
        get() = null
        set(value) {
            binding.layoutAuthorized.ivLoyaltyInfo.setOnClickListener(value)
        }
    var onAuthClick: OnClickListener?
        get() = null
        set(value) {
            binding.layoutUnauthorized.btLoyaltyIntent.setOnClickListener(value)
        }
    var onCollectClick: OnClickListener?
        get() = null
        set(value) {
            binding.layoutAuthorized.cardCollect.setOnClickListener(value)
        }
    var onGetClick: OnClickListener?
        get() = null
        set(value) {
            binding.layoutAuthorized.cardGet.setOnClickListener(value)
        }
    /**
     * Unlike the other listeners this one keeps its value in the backing field, while the button
     * gets a wrapper that goes through handleRefreshClick, so the progress bar appears before the
     * listener runs; assigning null still installs the wrapper.
     */
    var onRefreshClick: OnClickListener? = null
        set(value) {
            field = value
            binding.layoutAuthorized.tvErrorButton.setOnClickListener { view -> handleRefreshClick(this, value, view) }
        }
    var onSpendClick: OnClickListener?
        get() = null
        set(value) {
            binding.layoutAuthorized.cardSpend.setOnClickListener(value)
        }

    /**
     * Each assignment hides the progress bar first, which undoes the one shown by a refresh click,
     * then sets visibility for every view the chosen state uses, so states can follow each other
     * in any order.
     */
    var loyaltyStatus: LoyaltyStatus? = null
        set(newState) {
            field = newState
            setProgressBarVisible(false)

            when (newState) {
                is LoyaltyStatus.Available -> {
                    visibility = View.VISIBLE

                    binding.layoutUnauthorized.root.isVisible = false
                    val data = newState.data
                    val bonusCount = data.bonusCount
                    val lossInfo = data.lossInfo
                    binding.layoutAuthorized.run {
                        layoutAuthorized.isVisible = true
                        // The count view and spaceBonus take turns: with bonusCount 0 the count is
                        // hidden and the spacer is shown in its place.
                        tvBonusCount.isVisible = bonusCount > 0
                        spaceBonus.isGone = tvBonusCount.isVisible
                        when (lossInfo) {
                            is LoyaltyData.LossInfo.NothingToLose -> {
                                tvBonusLabel.isVisible = true
                                tvBonusLoseLabel.isVisible = false
                            }
                            is LoyaltyData.LossInfo.LossIsImminent -> {
                                tvBonusLabel.isVisible = false
                                tvBonusLoseLabel.isVisible = true
                                // With amount 50 the text starts with "-50" in the theme's error
                                // color and bold, then a space and the template filled with the
                                // day-count phrase for daysLeft.
                                tvBonusLoseLabel.text = SpannedString(
                                    SpannableStringBuilder().apply {
                                        inSpans(
                                            ForegroundColorSpan(context.fetchColorAttribute(R.attr.colorError)),
                                            StyleSpan(Typeface.BOLD)
                                        ) {
                                            append('-')
                                            append(lossInfo.amount.toString())
                                        }
                                        append(' ')
                                        append(resources.getString(
                                            R.string.feature_start_loyalty_lose_template,
                                            QuantityStrings.daysQuantity(lossInfo.daysLeft).resolve(resources)
                                        ))
                                    }
                                )
                            }
                        }

                        if (bonusCount > 0) {
                            val bonusCountTextView = tvBonusCount
                            // Reuses the builder already held by the view when the cast succeeds,
                            // which init arranges through the spannable factory and buffer type;
                            // clearing it removes the old number and coin span before refilling.
                            // If the text is some other type, a new builder is used.
                            val bonusCountString =
                                    (bonusCountTextView.text as? SpannableStringBuilder)
                                            ?.apply { clear() }
                                            ?: SpannableStringBuilder()
                            bonusCountString.append("$bonusCount ")
                            // The '#' is only a placeholder character: CoinStackSpan replaces it
                            // with the icon, so for 120 bonuses the view shows "120 " followed by
                            // the coin stack.
                            bonusCountString.inSpans(CoinStackSpan(context)) {
                                append('#')
                            }

                            bonusCountTextView.text = bonusCountString
                            // The label's plural word follows the same bonusCount, so the number
                            // and the word agree.
                            tvBonusLabel.text = QuantityResourceString(
                                R.plurals.feature_loyalty_bonuses_word,
                                bonusCount
                            ).resolve(resources)
                        } else {
                            // tvBonusLabel is made visible by both lossInfo branches above, so
                            // this message is shown when there are no bonuses, unless lossInfo
                            // made the loss label visible instead.
                            tvBonusLabel.text = resources.getString(R.string.feature_start_loyalty_no_bonus)
                        }

                        tvErrorLabel.isVisible = false
                        tvErrorButton.isVisible = false
                    }
                }

                is LoyaltyStatus.Unauthorized -> {
                    visibility = View.VISIBLE
                    // Only the two top-level containers are switched; the inner views of the
                    // hidden container keep whatever state they had.
                    binding.layoutAuthorized.layoutAuthorized.isVisible = false
                    binding.layoutUnauthorized.root.isVisible = true
                }

                is LoyaltyStatus.Unavailable -> {
                    visibility = View.VISIBLE
                    binding.layoutUnauthorized.root.isVisible = false
                    binding.layoutAuthorized.run {
                        // The loss label is hidden along with the other bonus views.
                        layoutAuthorized.isVisible = true
                        tvBonusLoseLabel.isVisible = false
                        tvBonusCount.isVisible = false
                        spaceBonus.isVisible = false
                        tvBonusLabel.isVisible = false
                        tvErrorLabel.isVisible = true
                        tvErrorButton.isVisible = true
                    }
                }

                is LoyaltyStatus.AvailableNoData, null -> visibility = View.GONE
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_include_section_loyalty, this)
        // The layout is inflated into this view first; bind fails with the missing id's resource
        // name if a required child is absent.
        binding = FeatureStartIncludeSectionLoyaltyBinding.bind(this)

        // Turning off clipping lets children draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
        with(binding.layoutUnauthorized) {
            // Seven slides in a fixed order; only the last sets isRefVisible, so only it shows the
            // reference link.
            val list = listOf(
                    LoyaltyUnauthorizedItem(
                            title = R.string.feature_loyalty_onboarding_title1,
                            description = R.string.feature_loyalty_onboarding_description1,
                            icon = R.drawable.feature_loyalty_onboarding_image_1
                    ),
                    LoyaltyUnauthorizedItem(
                            title = R.string.feature_loyalty_onboarding_title2,
                            description = R.string.feature_loyalty_onboarding_description2,
                            icon = R.drawable.feature_loyalty_onboarding_image_2
                    ),
                    LoyaltyUnauthorizedItem(
                            title = R.string.feature_loyalty_onboarding_title3,
                            description = R.string.feature_loyalty_onboarding_description3,
                            icon = R.drawable.feature_loyalty_onboarding_image_3
                    ),
                    LoyaltyUnauthorizedItem(
                            title = R.string.feature_loyalty_onboarding_title4,
                            description = R.string.feature_loyalty_onboarding_description4,
                            icon = R.drawable.feature_loyalty_onboarding_image_4
                    ),
                    LoyaltyUnauthorizedItem(
                            title = R.string.feature_loyalty_onboarding_title5,
                            description = R.string.feature_loyalty_onboarding_description5,
                            icon = R.drawable.feature_loyalty_onboarding_image_5
                    ),
                    LoyaltyUnauthorizedItem(
                            title = R.string.feature_loyalty_onboarding_title6,
                            description = R.string.feature_loyalty_onboarding_description6,
                            icon = R.drawable.feature_loyalty_onboarding_image_6
                    ),
                    LoyaltyUnauthorizedItem(
                            title = R.string.feature_loyalty_onboarding_title7,
                            description = R.string.feature_loyalty_onboarding_description7,
                            icon = R.drawable.feature_loyalty_onboarding_image_7,
                            isRefVisible = true
                    )
            )

            val adapter = UnauthorizedItemsAdapter(
                    AdapterDelegatesManager(
                            adapterDelegateViewBinding<LoyaltyUnauthorizedItem, LoyaltyUnauthorizedItem, FeatureStartIncludeSectionLoyaltyUnauthorizedItemBinding>(
                                    viewBinding = { inflater, parent -> FeatureStartIncludeSectionLoyaltyUnauthorizedItemBinding.inflate(inflater, parent, false) },
                                    on = { item, _, _ -> item is LoyaltyUnauthorizedItem },
                                    block = {
                                        bind {
                                            binding.tvTitle.setText(item.title)
                                            binding.tvDescription.setText(item.description)
                                            binding.ivIcon.setImageResource(item.icon)
                                            binding.tvReference.isVisible = item.isRefVisible
                                            // Passes this whole view, not the tapped reference
                                            // view, to the FAQ listener, and looks the listener up
                                            // at click time so a late onFaqClick assignment is
                                            // honored.
                                            binding.tvReference.setOnClickListener { getOnFaqClickListener()?.onClick(this@LoyaltyStatusView) }
                                        }
                                    },
                                    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
                            )
                    )
            )
            adapter.items = list
            recyclerUnauthorized.adapter = adapter
            // One dot is added per slide, seven here, so the indicator matches the adapter's item
            // count.
            loyaltyPageIndicator.addDots(list.size)
            recyclerUnauthorized.addOnScrollListener(PageChangeListener(this@LoyaltyStatusView))
        }

        // These two calls set up the count view to store spannable text, which the cast in the
        // Available branch relies on to reuse its builder.
        binding.layoutAuthorized.tvBonusCount.setSpannableFactory(PlainSpannableFactory())
        binding.layoutAuthorized.tvBonusCount.setText(SpannableStringBuilder(), TextView.BufferType.SPANNABLE)
    }

    // Looks up a required child view, failing with the resource name of the missing id.
    private fun <T : View> View.childView(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Passing true hides every bonus and error view so only the spinner shows; passing false only
     * hides the spinner and leaves the other views for the loyaltyStatus setter to restore.
     */
    private fun setProgressBarVisible(visible: Boolean) {
        with(binding.layoutAuthorized) {
            progressBar.isVisible = visible
            if (visible) {
                tvBonusCount.isVisible = false
                spaceBonus.isVisible = false
                tvBonusLabel.isVisible = false
                tvBonusLoseLabel.isVisible = false
                tvErrorLabel.isVisible = false
                tvErrorButton.isVisible = false
            }
        }
    }

    /**
     * Wraps the delegate manager that inflates and binds one slide view per
     * LoyaltyUnauthorizedItem.
     */
    class UnauthorizedItemsAdapter(
        delegate: AdapterDelegatesManager<List<LoyaltyUnauthorizedItem>>
    ) : PreDrawListAdapter<List<LoyaltyUnauthorizedItem>>(delegate)

    /**
     * Holds resource ids rather than resolved text, so each slide is resolved against the context
     * when it is bound.
     */
    data class LoyaltyUnauthorizedItem(
            @StringRes val title: Int,
            @StringRes val description: Int,
            @DrawableRes val icon: Int,
            val isRefVisible: Boolean = false
    )

    /**
     * Draws a coin-stack icon in place of the characters it covers, sized to the text's ascent, so
     * the icon grows and shrinks with the font.
     */
    class CoinStackSpan(
        context: Context
    ) : ReplacementSpan() {
        /**
         * Loaded once per span at its intrinsic size; if loading throws, the drawable is null, and
         * the span then draws nothing and reports zero width.
         */
        val drawable: Drawable? = try {
            ContextCompat.getDrawable(context, R.drawable.feature_start_loyalty_ic_coin_stack)?.apply {
                setBounds(
                        0, 0,
                        intrinsicWidth,
                        intrinsicHeight
                )
            }
        } catch (e: Exception) {
            null
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = drawable ?: return
            drawable.scaleToFontHeight(paint)
            // Centers the icon in the band from ascent to descent around baseline y. With ascent
            // -30, descent 8 and an icon height of 30: (8 + 30 - 30) / 2 = 4, plus -30 gives -26,
            // so the icon spans y-26 to y+4.
            val scaledTop =
                    y + ((paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent - drawable.bounds.height()) / 2f + paint.fontMetricsInt.ascent)
            canvas.withTranslation(x, scaledTop) {
                drawable.draw(this)
            }
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // Scaling here as well as in draw makes the width used for layout match the size that
            // will be drawn; fm is left untouched, so the icon never changes the line height.
            val drawable = drawable ?: return 0
            drawable.scaleToFontHeight(paint)
            return drawable.bounds.right
        }

        private fun Drawable.scaleToFontHeight(paint: Paint) {
            // Target height is the ascent's magnitude, not ascent plus descent, so the icon is as
            // tall as the space above the baseline.
            val dHeight = paint.fontMetricsInt.run { abs(ascent) }
            // Bounds are reset only when the font height changed, so repeated getSize and draw
            // calls at one size cost nothing.
            if (bounds.height() != dHeight) {
                // Width keeps the icon's aspect ratio: a 48 by 32 icon with ascent -24 becomes 48
                // / 32 * 24 = 36 wide and 24 tall.
                setBounds(
                        0, 0,
                        (intrinsicWidth.toFloat() / intrinsicHeight * dHeight).toInt(),
                        dHeight
                )
            }
        }
    }

    companion object {
        /**
         * Sits in the companion but can still call the private setProgressBarVisible of the
         * instance it is given.
         */
        private fun handleRefreshClick(
            view: LoyaltyStatusView,
            listener: OnClickListener?,
            buttonView: View?
        ) {
            // The spinner is shown before the listener runs, so a listener that sets loyaltyStatus
            // right away hides it again through the setter; with a null listener the spinner stays
            // until loyaltyStatus is next assigned.
            view.setProgressBarVisible(true)
            listener?.onClick(buttonView)
        }
    }
}
