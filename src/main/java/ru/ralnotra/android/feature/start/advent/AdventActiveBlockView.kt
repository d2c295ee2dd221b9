/*
 * Shows the active advent block in one of two layouts, ongoing or teaser, chosen by the type of
 * adventState. The setter either rebinds the child already at index 0 when the new state equals
 * the current one, or clears the view, inflates the matching layout and binds it. The two bind
 * extensions wire buttons to the listener properties and fill in the content.
 */
package ru.ralnotra.android.feature.start.advent

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.updatePadding
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.RequestManager
import kotlin.math.max
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.feature.start.databinding.FeatureStartAdventStateOngoingBinding
import ru.ralnotra.android.feature.start.databinding.FeatureStartAdventStateTeaserNewBinding

class AdventActiveBlockView : FrameLayout {

    /**
     * Used only by the ongoing bind; while it is null the daily offer image is not requested.
     */
    var requestManager: RequestManager? = null

    var adventState: AdventState.Enabled.Active? = null
        set(value) {
            // Null removes the content and returns before the field is assigned.
            if (value == null) {
                removeAllViews()
                return
            }
            // Compares with equals, not identity: an equal state reuses the existing child, while
            // any other state inflates anew even when its type is unchanged.
            val wasInitialized = field == value
            field = value
            // Bottom padding is 16dp converted to pixels and truncated, for example 24 px at
            // density 1.5.
            updatePadding(bottom = (16 * resources.displayMetrics.density).toInt())
            if (wasInitialized) {
                when {
                    value is AdventState.Enabled.Active.Ongoing -> {
                        setBackgroundResource(R.drawable.img_feature_advent_content_background)
                        // The rebind path needs the child inflated earlier at index 0. Without it,
                        // this throws.
                        getChildAt(0)?.let { view ->
                            FeatureStartAdventStateOngoingBinding.bind(view).bind(value)
                        } ?: error("Required value was null.")
                    }
                    value is AdventState.Enabled.Active.Teaser -> {
                        setBackgroundResource(R.drawable.feature_advent_teaser_background)
                        getChildAt(0)?.let { view ->
                            FeatureStartAdventStateTeaserNewBinding.bind(view).bind(value)
                        } ?: error("Required value was null.")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                removeAllViews()
                when {
                    value is AdventState.Enabled.Active.Ongoing -> {
                        setBackgroundResource(R.drawable.img_feature_advent_content_background)
                        // Inflated detached and then added, so this view becomes the child at
                        // index 0 that a later rebind with an equal state reads.
                        LayoutInflater.from(context).inflate(R.layout.feature_start_advent_state_ongoing, this, false)
                            .let { view ->
                                addView(view)
                                FeatureStartAdventStateOngoingBinding.bind(view).bind(value)
                            }
                    }
                    value is AdventState.Enabled.Active.Teaser -> {
                        setBackgroundResource(R.drawable.feature_advent_teaser_background)
                        LayoutInflater.from(context).inflate(R.layout.feature_start_advent_state_teaser_new, this, false)
                            .let { view ->
                                addView(view)
                                FeatureStartAdventStateTeaserNewBinding.bind(view).bind(value)
                            }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

    var onHowToClickListener: (() -> Unit)? = null

    var onCalendarClickListener: (() -> Unit)? = null

    var onDailyOfferClickListener: ((Boolean) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * The click lambdas read the listener properties at click time, so listeners assigned after
     * binding still fire; a card click with no today offer does nothing.
     */
    fun FeatureStartAdventStateOngoingBinding.bind(value: AdventState.Enabled.Active.Ongoing) {
        btnHowToUse.setOnClickListener { onHowToClickListener?.invoke() }
        btnAdventCalendar.setOnClickListener { onCalendarClickListener?.invoke() }
        val offer = value.todayOffer
        requestManager?.load(offer?.imageMain?.selectUrl(context))?.placeholder(R.drawable.img_feature_advent_thumbnail_pale)?.into(ivDailyOffer)
        // The listener learns whether the offer comes from a partner.
        cardDailyOffer.setOnClickListener { offer?.let { onDailyOfferClickListener?.invoke(it.hasPartnerInfo) } }
    }

    fun FeatureStartAdventStateTeaserNewBinding.bind(value: AdventState.Enabled.Active.Teaser) {
        // Passes the time left until the configured end, floored at zero, plus one minute. For
        // example, an end of 10,000,000 and an elapsed time of 9,700,000 give 360,000 ms, and an
        // elapsed time past the end gives 60,000 ms.
        adventTimer.startTimer(max(value.config.endTimeMillis - value.elapsedTimeMillis, 0L) + DateUtils.MINUTE_IN_MILLIS)
        btnAdventCalendar.setOnClickListener { onCalendarClickListener?.invoke() }
    }
}
