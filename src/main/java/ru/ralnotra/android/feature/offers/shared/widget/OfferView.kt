/*
 * Shows one offer as a card of fixed height: title, subtitle, a coloured date line, an image, an
 * optional punch-card row and an optional profit badge. setOffer fills every part from an OfferVO
 * and resets both text blocks to unlimited lines. On the next pre-draw pass the listener, added on
 * attach and removed on detach, splits maxLines between title and subtitle. The date line reuses
 * one SpannableStringBuilder that init installs. Images load through requestManager, which the
 * owner sets; while it is null only the placeholder shows.
 */
package ru.ralnotra.android.feature.offers.shared.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.bumptech.glide.RequestManager

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.R as CommonR
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fetchColorListAttribute
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemOfferBinding
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO

/**
 * Вью оффера
 */
class OfferView : ConstraintLayout {

    /**
     * Inflated in a property initializer, which runs before every secondary constructor body, so
     * init() can already use it.
     */
    private val binding = FeatureOffersItemOfferBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Line budget shared by title and subtitle, set per offer in setOffer: 5 with a punch card, 7
     * without.
     */
    private var maxLines = DEFAULT_MAX_LINES

    private val imageWithProfitTopMargin by lazy {
        resources.getDimensionPixelSize(CommonR.dimen.offset_8)
    }

    // Splits the available lines between title and subtitle; returns true only when nothing had to change
    private val onPreDrawListener: ViewTreeObserver.OnPreDrawListener by lazy(LazyThreadSafetyMode.NONE) {
        // Returning false cancels the current draw so the changed maxLines are laid out first;
        // with a budget of 7 and a 3-line title, the title gets 3 and the subtitle 4, and the next
        // pass returns true.
        ViewTreeObserver.OnPreDrawListener {
            var completed = false

            var lines = maxLines
            // After setOffer resets maxLines to unlimited, this is the title's full wrapped line
            // count.
            val titleLines = binding.tvTitle.lineCount

            val titleMaxLines = lines.coerceAtMost(titleLines)
            if (titleMaxLines != binding.tvTitle.maxLines) {
                binding.tvTitle.maxLines = titleMaxLines
            } else {
                completed = true
            }

            lines -= titleMaxLines

            if (lines != binding.tvSubtitle.maxLines) {
                binding.tvSubtitle.maxLines = lines
                completed = false
            } else {
                completed = completed && true
            }

            completed
        }
    }

    /**
     * Only its defaultColor is used, for NORMAL dates; the fallback resource applies when the
     * theme lookup returns null.
     */
    private val primaryTextColorList: ColorStateList = context.fetchColorListAttribute(
        android.R.attr.textColorPrimary
    ) ?: ColorStateList.valueOf(ContextCompat.getColor(context, CommonR.color.primary_text_default))

    private val secondaryTextColorList: ColorStateList = context.fetchColorListAttribute(
        android.R.attr.textColorSecondary
    ) ?: ColorStateList.valueOf(ContextCompat.getColor(context, CommonR.color.text_secondary))
    private val errorColor: Int = context.fetchColorAttribute(
        androidx.appcompat.R.attr.colorError
    )

    /**
     * When null, setOffer neither clears nor starts image loads.
     */
    internal var requestManager: RequestManager? = null

    var showBorder: Boolean
        get() = binding.mccvOfferViewContent.showBorder
        set(value) {
            binding.mccvOfferViewContent.showBorder = value
        }

    val imageView: View
        get() = binding.ivImage

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lazy listener is a single instance, so the same object is removed again in
        // onDetachedFromWindow.
        viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
        super.onDetachedFromWindow()
    }

    private fun init() {
        minHeight = context.resources
            .getDimensionPixelSize(R.dimen.feature_offers_offer_min_height)
        setUnlimitedMaxLines()

        clipChildren = false

        // SpannableStringBuilder.valueOf returns the same object when given a builder, so the
        // TextView keeps the builder itself and setOffer can cast and reuse it.
        binding.tvDate.setSpannableFactory(object : Spannable.Factory() {
            override fun newSpannable(source: CharSequence): Spannable {
                return SpannableStringBuilder.valueOf(source)
            }
        })
        binding.tvDate.setText(SpannableStringBuilder.valueOf(""), TextView.BufferType.SPANNABLE)
    }

    private fun setUnlimitedMaxLines() {
        if (binding.tvTitle.maxLines != Integer.MAX_VALUE) {
            binding.tvTitle.maxLines = Integer.MAX_VALUE
        }
        if (binding.tvSubtitle.maxLines != Integer.MAX_VALUE) {
            binding.tvSubtitle.maxLines = Integer.MAX_VALUE
        }
    }

    fun setOffer(item: OfferVO) {
        maxLines = if (item.punch != null) PUNCH_MAX_LINES else DEFAULT_MAX_LINES
        // Unlimited lines let the title report its full lineCount to the pre-draw listener, which
        // then trims both views.
        binding.tvTitle.maxLines = Integer.MAX_VALUE
        binding.tvSubtitle.maxLines = Integer.MAX_VALUE

        binding.tvTitle.text = item.title
        binding.tvSubtitle.text = item.subtitle

        // Falls back to a new builder if the cast fails; clear and clearSpans drop the previous
        // offer's text and styling.
        val dateSpannable = ((binding.tvDate.text as? SpannableStringBuilder) ?: SpannableStringBuilder("")).apply {
            clear()
            clearSpans()
            item.dateMessage
                ?.getString(resources)
                ?.let { append(it) }

            // Spans cover 0 to the current length with INCLUSIVE_EXCLUSIVE, so text appended
            // afterwards falls outside them and the suffixes below carry only their own 1.33
            // RelativeSizeSpan.
            when (item.priority) {
                OfferVO.Priority.NORMAL -> {
                    setSpan(ForegroundColorSpan(primaryTextColorList.defaultColor), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                OfferVO.Priority.LOW -> {
                    setSpan(ForegroundColorSpan(secondaryTextColorList.defaultColor), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                OfferVO.Priority.HIGH -> {
                    setSpan(ForegroundColorSpan(errorColor), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                OfferVO.Priority.EXTRA_HIGH -> {
                    setSpan(ForegroundColorSpan(errorColor), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    val timerEmojiStart = length
                    append("\u00a0\u23f1")
                    setSpan(
                        RelativeSizeSpan(1.33f),
                        timerEmojiStart,
                        this.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                OfferVO.Priority.IMMEDIATE -> {
                    setSpan(ForegroundColorSpan(errorColor), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    setSpan(RelativeSizeSpan(1.13f), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    val fireEmojiStart = length
                    append("\ud83d\udd25")
                    setSpan(
                        RelativeSizeSpan(1.33f),
                        fireEmojiStart,
                        this.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                }
            }
        }
        binding.tvDate.text = dateSpannable
        // The text is empty only when dateMessage yields nothing and the priority appends nothing;
        // EXTRA_HIGH and IMMEDIATE always add a suffix, so the line stays visible even without a
        // message.
        binding.tvDate.isGone = dateSpannable.isEmpty()

        // Clearing first cancels any load still pending for this view, so an earlier offer's image
        // cannot arrive after the placeholder is set.
        requestManager?.clear(binding.ivImage)
        binding.ivImage.setImageResource(CommonR.drawable.common_product_placeholder_with_offset)
        val imageUri = item.image
            ?.selectUrl(context.resources.displayMetrics)
        if (imageUri != null) {
            requestManager?.load(imageUri)
                ?.placeholder(CommonR.drawable.common_product_placeholder_with_offset)
                ?.into(binding.ivImage)
        }

        with(binding.punchView) {
            item.punch?.let {
                // A completed card (current equal to goal) is shown as goal + 1 of goal + 1; for
                // goal 5, current 5 gives (6, 6) and current 3 gives (3, 6).
                val curProgress = if (it.progress.goal == it.progress.current) {
                    it.progress.goal + 1
                } else {
                    it.progress.current
                }

                setHoleCounts(curProgress, it.progress.goal + 1)

                isVisible = true
            } ?: run {
                isGone = true
            }
        }
        // The divider follows the punch row, which the block above has just shown or hidden.
        binding.divider.isVisible = binding.punchView.isVisible

        binding.root.setTag(R.id.tag_offer_id, item.id)

        displayProfitIfNeeded(item)
    }

    private fun displayProfitIfNeeded(item: OfferVO) {
        val bindType = item.bindType
        val profitDisplayType = item.profitType
        val profit = item.profit
        // The badge shows only for non-loyalty offers whose profit type and bind type are both not
        // NONE. The image is pushed down by offset_8 to make room for it, and the margin goes back
        // to 0 otherwise so that a later call without a badge clears the offset.
        if (!item.isLoyalty && profitDisplayType != Offer.ProfitDisplayType.NONE && bindType != BoundData.BindType.NONE) {
            binding.profitView.isVisible = true
            val profitViewData = ProfitViewData(bindType, profitDisplayType, profit)
            binding.profitView.profitViewData = profitViewData
            (binding.ivImage.layoutParams as MarginLayoutParams).topMargin = imageWithProfitTopMargin
        } else {
            binding.profitView.isGone = true
            (binding.ivImage.layoutParams as MarginLayoutParams).topMargin = 0
        }
    }

    /**
     * The parent's height spec is ignored: the card is always measured at exactly
     * feature_offers_offer_min_height, the same value init sets as minHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resources.getDimensionPixelSize(R.dimen.feature_offers_offer_min_height)
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    enum class DisplayMode {
        VALUE,
        RANGE
    }

    companion object {
        const val DEFAULT_MAX_LINES = 7
        private const val PUNCH_MAX_LINES = 5
    }
}
