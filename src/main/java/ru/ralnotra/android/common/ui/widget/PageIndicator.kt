/*
 * Draws a row of equal-width dots for a pager, one of them tinted active and the rest inactive.
 * Dots are appended by addDots. selectIndex records the new index and calls updateSelection, which
 * animates the tint through an ArgbEvaluator-driven ValueAnimator or applies it at once. The
 * selected index survives recreation through SavedState, and the tint is re-applied after restore.
 */
package ru.ralnotra.android.common.ui.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.apegroup.mcdonaldsrussia.R

import androidx.core.content.ContextCompat
import unnamed.PageIndicatorAnimator

open class PageIndicator @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr) {

    companion object {
        private const val ZERO = 0

        /**
         * Ignores a repeat of the current index or an index past the last dot; negative values are
         * not checked. Example: with 4 dots and 1 selected, index 3 sets selected to 3 and calls
         * updateSelection(1, false).
         */
        fun selectIndex(indicator: PageIndicator, index: Int) {
            if (
                indicator.selected == index ||
                index >= indicator.childCount
            ) {
                return
            }

            indicator.apply {
                val previous = selected
                selected = index
                updateSelection(previous, instant = false)
            }
        }
    }

    @JvmField
    val activeColor = ContextCompat.getColor(context, R.color.grey_adadad)
    @JvmField
    val inactiveColor = ContextCompat.getColor(context, R.color.border_secondary)

    @JvmField
    val evaluator = ArgbEvaluator()
    /**
     * One animator per indicator, running from the inactive to the active color over the
     * platform's short animation time.
     */
    private val animator = ValueAnimator
        .ofObject(
            ArgbEvaluator(),
            inactiveColor,
            activeColor
        )
        .setDuration(
            context.resources
                .getInteger(android.R.integer.config_shortAnimTime)
                .toLong()
        )

    init {
        orientation = HORIZONTAL
    }

    open fun createDot(): View {
        return View(context).apply {
            setBackgroundResource(R.drawable.common_page_indicator)
        }
    }

    open fun createDotLayoutParams(): LinearLayout.LayoutParams {
        // Zero width with weight 1 splits the row's width equally between all dots.
        return LayoutParams(ZERO, ViewGroup.LayoutParams.MATCH_PARENT, 1F)
    }

    /**
     * -1 means no dot is selected yet, so addDots tints every dot inactive.
     */
    private var selected = -1

    /**
     * Appends count dots without removing existing ones; the loop index is compared with selected,
     * so it matches only the dots of the first call. Each dot after the first gets an offset_4
     * start margin.
     */
    fun addDots(count: Int) {
        val spacing = resources.getDimensionPixelSize(R.dimen.offset_4)
        for (i in 0 until count) {
            createDot().apply {
                if (i == selected) {
                    background.setTint(activeColor)
                } else {
                    background.setTint(inactiveColor)
                }

                layoutParams =
                    createDotLayoutParams()
                        .apply {
                            if (i > 0) {
                                marginStart = spacing
                            }
                        }

                addView(this)
            }
        }
    }

    /**
     * position is the dot that loses selection and selected is the one that gains it. Cancelling
     * and removing listeners first stops an earlier animation from tinting dots after this call.
     */
    fun updateSelection(position: Int, instant: Boolean) {
        animator.cancel()
        animator.removeAllUpdateListeners()

        val current = selected
        if (!instant) {
            animator.addUpdateListener(
                PageIndicatorAnimator(
                    this,
                    current,
                    position
                )
            )
            animator.start()
        } else {
            // getChildAt returns null for an out-of-range index such as -1, so the tint is then
            // skipped.
            getChildAt(position)?.background?.setTint(inactiveColor)
            getChildAt(current)?.background?.setTint(activeColor)
        }

        invalidate()
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // A state from any other class throws ClassCastException here.
        state as SavedState

        super.onRestoreInstanceState(state.superState)
        selected = state.selectedIndex

        // Posted so the tint is applied later on the UI thread, to whichever dots exist then. With
        // position and selected equal, the dot ends up active.
        post { updateSelection(selected, instant = true) }
    }

    public override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState())
            .apply {
                selectedIndex = selected
            }
    }

    class SavedState : BaseSavedState {
        var selectedIndex = 0

        constructor(source: Parcelable?) : super(source)
        constructor(source: Parcel) : super(source)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(selectedIndex)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState =
                    SavedState(`in`).apply {
                        selectedIndex = `in`.readInt()
                    }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
