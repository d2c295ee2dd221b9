/*
 * Shows a days/hours/minutes/seconds countdown as pairs of digit TextViews, restyled from XML
 * attributes when it is constructed. startCountDown records the end as an elapsedRealtime deadline
 * in endTime and runs a one-second Countdown whose ticks call updateDisplay; stopCountDown clears
 * both. endTime is the state that survives detaching and instance-state saving.
 * onDetachedFromWindow only cancels the timer, and onAttachedToWindow or onRestoreInstanceState
 * restart it from whatever time remains. When the timer finishes it sets endTime back to 0, so
 * nothing restarts later.
 */
package ru.ralnotra.android.feature.monopoly.shared

import android.content.Context
import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.format.DateUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.apegroup.mcdonaldsrussia.R
import unnamed.AttrIds
import unnamed.NullPointerFailures
import unnamed.TimerViews
import androidx.viewbinding.ViewBindings

/**
 * Passes defStyleAttr 0, so styling defaults come from the MonopolyTimerView style resource that
 * init passes to obtainStyledAttributes.
 */
class MonopolyTimerView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    /** Time (elapsedRealtime) at which the countdown ends. */
    var endTime: Long = 0
    /**
     * The one running timer, or null. startCountDown cancels the old one before replacing it, and
     * stopCountDown and detaching cancel it, so at most one ticks at a time.
     */
    private var timer: CountDownTimer? = null
    /**
     * Assigned once in init after the layout is inflated; every display method reads through it.
     */
    private val views: TimerViews

    /**
     * Splits the remaining milliseconds into fields by modulo and integer division, dropping
     * partial seconds. Example: 90,061,000 ms gives days 1, hours 1, minutes 1, seconds 1, shown
     * as 01 01 01 01; 1,999 ms shows 00 00 00 01. Zero or negative input shows all zeros.
     */
    fun updateDisplay(millisUntilFinished: Long) {
        // Writes the tens digit (capped at 9) and the ones digit of the value.
        fun setDigitPair(value: Int, tens: TextView, ones: TextView) {
            // Values of 100 or more keep 9 as the tens digit while the ones digit is value % 10,
            // so 123 days shows 9 and 3.
            val tensText = minOf(9, value / 10).toString()
            // Writes only when the shown text differs, so a tick that leaves a digit the same does
            // not reassign it.
            if (tensText != tens.text) tens.text = tensText
            val onesText = (value % 10).toString()
            if (onesText != ones.text) ones.text = onesText
        }
        with(views) {
            if (millisUntilFinished > 0) {
                // in this project Countdown interval is 1000 ms
                val secondsUntilFinished = (millisUntilFinished % DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS).toInt()
                val minutes = (millisUntilFinished % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS).toInt()
                val hours = (millisUntilFinished % DateUtils.DAY_IN_MILLIS / DateUtils.HOUR_IN_MILLIS).toInt()
                val days = (millisUntilFinished / DateUtils.DAY_IN_MILLIS).toInt()

                setDigitPair(days, days1, days2)
                setDigitPair(hours, hours1, hours2)
                setDigitPair(minutes, minutes1, minutes2)
                setDigitPair(secondsUntilFinished, seconds1, seconds2)
            } else {
                // Show zeros once the countdown is over.
                setDigitPair(0, days1, days2)
                setDigitPair(0, hours1, hours2)
                setDigitPair(0, minutes1, minutes2)
                setDigitPair(0, seconds1, seconds2)
            }
        }
    }

    fun startCountDown(millisInFuture: Long) {
        // A zero or negative duration is ignored and leaves endTime and any running timer as they
        // were.
        if (millisInFuture <= 0) return
        // The deadline uses elapsedRealtime, which is not moved by wall-clock changes, so the
        // remaining time can be recomputed after detaching or restoring.
        endTime = SystemClock.elapsedRealtime() + millisInFuture
        // Cancelling first keeps an earlier timer from ticking alongside the new one.
        timer?.cancel()
        timer = Countdown(millisInFuture, this).also { it.start() }
    }

    fun stopCountDown() {
        // Clearing endTime stops onAttachedToWindow and onRestoreInstanceState from restarting the
        // countdown.
        endTime = 0L
        timer?.cancel()
        timer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // remainingTime holds the current elapsedRealtime here, so endTime minus it is the time
        // left. A past deadline, or 0 after stopping or finishing, leaves the timer off.
        val remainingTime = SystemClock.elapsedRealtime()
        if (endTime > remainingTime) {
            startCountDown(endTime - remainingTime)
        }
    }

    override fun onDetachedFromWindow() {
        // endTime is kept, so reattaching resumes toward the same deadline; cancelling keeps ticks
        // from reaching a detached view.
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only a SavedState from onSaveInstanceState is accepted; any other Parcelable fails this
        // cast.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        endTime = savedState.endTime
        // When the view is not yet attached, onAttachedToWindow restarts the timer later, so it is
        // started only once.
        if (isAttachedToWindow) {
            val remainingTime = SystemClock.elapsedRealtime()
            if (endTime > remainingTime) {
                startCountDown(endTime - remainingTime)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Only the deadline is stored; the countdown restarts from it on restore or attach.
        val state = SavedState(super.onSaveInstanceState())
        state.endTime = endTime
        return state
    }

    /**
     * Looks up a descendant by ID. If it is absent, it passes the resource name to
     * NullPointerFailures.fail and then throws NullPointerException, so construction stops on a
     * layout that lacks the view.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.findRequiredView(@IdRes id: Int): T =
        ViewBindings.findChildViewById<T>(this, id) ?: run {
            NullPointerFailures.fail("Missing required view with ID: ${resources.getResourceName(id)}")
            throw NullPointerException()
        }

    fun setTitleText(@StringRes resId: Int) {
        views.title.setText(resId)
    }

    fun setTitleText(text: CharSequence) {
        views.title.text = text
    }

    /**
     * Carries endTime after the superclass state. The long is written after the superclass fields
     * and must be read back in that order.
     */
    class SavedState : BaseSavedState {
        var endTime: Long = 0

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads only the superclass fields; CREATOR reads endTime right after them.
         */
        constructor(parcel: Parcel) : super(parcel)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeLong(endTime)
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel) = SavedState(`in`).also {
                    it.endTime = `in`.readLong()
                }

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)

            }
        }
    }

    /**
     * Ticks once per second for the view and holds a strong reference to it until it is cancelled.
     */
    private class Countdown(millisInFuture: Long, private val view: MonopolyTimerView) : CountDownTimer(millisInFuture, DateUtils.SECOND_IN_MILLIS) {

        override fun onTick(millisUntilFinished: Long) {
            view.updateDisplay(millisUntilFinished)
        }

        override fun onFinish() {
            // Clearing endTime keeps a later attach or restore from starting a countdown that has
            // finished.
            view.endTime = 0
            view.updateDisplay(0)
        }

    }

    init {
        // Inflates into this view, so findRequiredView can find the children beneath it.
        LayoutInflater.from(context).inflate(R.layout.feature_monopoly_timer, this)
        val dayDelimiter: ImageView = findRequiredView(R.id.ivTimerDelimiterDays)
        val hourDelimiter: ImageView = findRequiredView(R.id.ivTimerDelimiterHours)
        val minuteDelimiter: ImageView = findRequiredView(R.id.ivTimerDelimiterMinutes)
        val days1: TextView = findRequiredView(R.id.tvTimerDay1)
        val days2: TextView = findRequiredView(R.id.tvTimerDay2)
        val daysLabel: TextView = findRequiredView(R.id.tvTimerDays)
        val hours1: TextView = findRequiredView(R.id.tvTimerHour1)
        val hours2: TextView = findRequiredView(R.id.tvTimerHour2)
        val hoursLabel: TextView = findRequiredView(R.id.tvTimerHours)
        val minutes1: TextView = findRequiredView(R.id.tvTimerMinute1)
        val minutes2: TextView = findRequiredView(R.id.tvTimerMinute2)
        val minutesLabel: TextView = findRequiredView(R.id.tvTimerMinutes)
        val seconds1: TextView = findRequiredView(R.id.tvTimerSecond1)
        val seconds2: TextView = findRequiredView(R.id.tvTimerSecond2)
        val secondsLabel: TextView = findRequiredView(R.id.tvTimerSeconds)
        val title: TextView = findRequiredView(R.id.tvTimerTitle)
        this.views = TimerViews(
            this,
            dayDelimiter,
            hourDelimiter,
            minuteDelimiter,
            days1,
            days2,
            daysLabel,
            hours1,
            hours2,
            hoursLabel,
            minutes1,
            minutes2,
            minutesLabel,
            seconds1,
            seconds2,
            secondsLabel,
            title
        )
        // The numeric indices below are positions in AttrIds.otherAttrIds and must stay in
        // step with that array's order.
        val params = AttrIds.otherAttrIds
        // Values missing from the XML fall back to the MonopolyTimerView style and then to the
        // default given at each read.
        val array = context.obtainStyledAttributes(
            attributeSet, params, 0, R.style.MonopolyTimerView
        )

        views.title.text = array.getString(5)
        // getDimension returns pixels, so sizes are applied in COMPLEX_UNIT_PX to avoid scaling
        // them a second time.
        views.title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            array.getDimension(
                6,
                array.resources.getDimension(R.dimen.text_18)
            )
        )

        array.getDimension(
            1,
            array.resources.getDimension(R.dimen.text_18)
        ).apply {
            daysLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            hoursLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            minutesLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            secondsLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
        }

        // This fallback is a raw 17 px, not a dimension resource, so its physical size varies with
        // screen density.
        array.getDimension(
            4,
            17f
        ).apply {
            views.days1.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            views.days2.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            views.hours1.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            views.hours2.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            views.minutes1.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            views.minutes2.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            views.seconds1.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            views.seconds2.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
        }

        val timeMargin = array.getDimensionPixelOffset(
            3,
            array.resources.getDimensionPixelOffset(R.dimen.feature_monopoly_timer_time_margin)
        )
        (views.days2.layoutParams as ViewGroup.MarginLayoutParams).marginStart = timeMargin
        (views.hours2.layoutParams as ViewGroup.MarginLayoutParams).marginStart = timeMargin
        (views.minutes2.layoutParams as ViewGroup.MarginLayoutParams).marginStart = timeMargin
        (views.seconds2.layoutParams as ViewGroup.MarginLayoutParams).marginStart = timeMargin

        val delimiterMargin = array.getDimensionPixelOffset(
            0,
            array.resources.getDimensionPixelOffset(R.dimen.feature_monopoly_timer_delimiter_margin)
        )

        (dayDelimiter.layoutParams as ViewGroup.MarginLayoutParams).marginStart = delimiterMargin
        (dayDelimiter.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = delimiterMargin
        (hourDelimiter.layoutParams as ViewGroup.MarginLayoutParams).marginStart = delimiterMargin
        (hourDelimiter.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = delimiterMargin
        (minuteDelimiter.layoutParams as ViewGroup.MarginLayoutParams).marginStart = delimiterMargin
        (minuteDelimiter.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = delimiterMargin

        // Applied only when the attribute resolves to a drawable, and then one drawable instance
        // is shared by all eight digits.
        array.getDrawable(
            2
        )?.apply {
            views.days1.background = this
            views.days2.background = this
            views.hours1.background = this
            views.hours2.background = this
            views.minutes1.background = this
            views.minutes2.background = this
            views.seconds1.background = this
            views.seconds2.background = this
        }

        // All attribute reads must come before recycle, which hands the array back for reuse.
        array.recycle()

        // Set after the attributes are read, so this padding replaces any padding given in XML.
        resources.getDimensionPixelSize(R.dimen.offset_8).apply {
            setPadding(this, this, this, this)
        }
        // Initialize to the empty state.
        updateDisplay(0)
    }
}
