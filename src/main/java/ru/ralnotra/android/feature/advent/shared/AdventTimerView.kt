/*
 * Shows a days, hours and minutes countdown toward a deadline kept in endTime as an
 * elapsedRealtime timestamp. startTimer sets that deadline and starts a CountdownTicker, which
 * calls updateDisplay back on each tick. updateDisplay splits the remaining milliseconds into
 * units, and updateUnitViews fills each unit's two digit views and its label. The ticker is
 * cancelled on detach and rebuilt from endTime on attach or on state restore, and only endTime
 * goes into SavedState.
 */
package ru.ralnotra.android.feature.advent.shared

import android.content.Context
import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.apegroup.mcdonaldsrussia.R
import androidx.viewbinding.ViewBindings
import unnamed.NullPointerFailures
import ru.ralnotra.android.feature.advent.shared.databinding.FeatureAdventTimerBinding
import ru.ralnotra.android.common.model.TimeUnit

class AdventTimerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Absolute deadline on the elapsedRealtime clock, or 0 when no countdown runs; CountdownTicker
     * resets it to 0 on finish.
     */
    var endTime = 0L
    /**
     * At most one ticker is live, because every path that starts a new one cancels this one first.
     */
    private var timer: CountDownTimer? = null
    val binding: FeatureAdventTimerBinding

    init {
        LayoutInflater.from(context).inflate(
            R.layout.feature_advent_timer,
            this
        )
        val timerBack = requireChild<View>(R.id.timerBack)
        val timerBottomLine = requireChild<View>(R.id.timerBottomLine)
        requireChild<TextView>(R.id.timerDigitDaysDiv)
        requireChild<TextView>(R.id.timerDigitHrsDiv)
        requireChild<TextView>(R.id.timerTitle)
        val dayOnes = requireChild<TextView>(R.id.tv_timer_day_ones)
        val dayTens = requireChild<TextView>(R.id.tv_timer_day_tens)
        val daysLabel = requireChild<TextView>(R.id.tvTimerDays)
        val hourOnes = requireChild<TextView>(R.id.tv_timer_hour_ones)
        val hourTens = requireChild<TextView>(R.id.tv_timer_hour_tens)
        val hoursLabel = requireChild<TextView>(R.id.tvTimerHrs)
        val minutesLabel = requireChild<TextView>(R.id.tvTimerMins)
        val minuteOnes = requireChild<TextView>(R.id.tv_timer_minute_ones)
        val minuteTens = requireChild<TextView>(R.id.tv_timer_minute_tens)
        binding = FeatureAdventTimerBinding.bind(this)
    }

    /**
     * Finds a child by id. If the view is missing, it passes the id's resource name to
     * NullPointerFailures.fail and, if that returns, throws NullPointerException, so the result is
     * never null.
     */
    private inline fun <reified T : View> requireChild(@IdRes id: Int): T {
        val view = ViewBindings.findChildViewById<T>(this, id)
        if (view == null) {
            NullPointerFailures.fail("Missing required view with ID: " + resources.getResourceName(id))
            throw NullPointerException()
        }
        return view
    }

    /**
     * Shows a value as two digits plus a label. For example, 123 gives tens min(9, 12) = 9 and
     * ones 3, so 93 is shown. DAYS always gets one fixed string, and HOURS picks one of three
     * endings by value, with 21 treated like 1 and 22 like 2. Any other unit uses the quantity
     * text of pluralsRes, which DAYS and HOURS ignore.
     */
    fun updateUnitViews(value: Long, tensView: TextView, onesView: TextView, labelView: TextView, pluralsRes: Int, unit: TimeUnit) {
        // The tens digit is capped at 9
        val tens = minOf(9L, value / 10).toString()
        if (tens != tensView.text) {
            tensView.text = tens
        }
        val ones = (value % 10).toString()
        if (ones != onesView.text) {
            onesView.text = ones
        }
        labelView.text = when (unit) {
            TimeUnit.HOURS -> when (value.toInt()) {
                1, 21 -> context.getString(R.string.hours_end_one)
                2, 3, 4, 22, 23, 24 -> context.getString(R.string.hours_end_few)
                else -> context.getString(R.string.hours_end_many)
            }
            TimeUnit.DAYS -> resources.getString(R.string.feature_advent_teaser_timer_days_label)
            else -> resources.getQuantityText(pluralsRes, value.toInt())
        }
    }

    /**
     * Input of zero or less stops any ticker, clears the deadline and shows zeros. Otherwise the
     * deadline is fixed, the old ticker is cancelled and a new one is started, and the display is
     * painted at once rather than on the first tick.
     */
    fun startTimer(timeLeft: Long) {
        if (timeLeft <= 0) {
            timer?.cancel()
            timer = null
            endTime = 0
            updateDisplay(0)
        } else {
            endTime = SystemClock.elapsedRealtime() + timeLeft
            timer?.cancel()
            timer = CountdownTicker(timeLeft, this).start()
            updateDisplay(timeLeft)
        }
    }

    /**
     * Uses integer division and drops seconds. For example, 90,061,000 ms gives 90,061,000 /
     * 86,400,000 = 1 day, then 3,661,000 / 3,600,000 = 1 hour, then 61,000 / 60,000 = 1 minute.
     */
    fun updateDisplay(timeLeft: Long) {
        if (timeLeft > 0) {
            val days = timeLeft / (24 * 3600000)
            val hours = (timeLeft % (24 * 3600000)) / 3600000
            val minutes = (timeLeft % 3600000) / 60000
            updateUnitViews(days, binding.tvTimerDayTens, binding.tvTimerDayOnes, binding.tvTimerDays, R.plurals.feature_advent_timer_days, TimeUnit.DAYS)
            updateUnitViews(hours, binding.tvTimerHourTens, binding.tvTimerHourOnes, binding.tvTimerHrs, R.plurals.feature_advent_timer_hours, TimeUnit.HOURS)
            updateUnitViews(minutes, binding.tvTimerMinuteTens, binding.tvTimerMinuteOnes, binding.tvTimerMins, R.plurals.feature_advent_timer_minutes, TimeUnit.MINUTES)
        } else {
            updateUnitViews(0, binding.tvTimerDayTens, binding.tvTimerDayOnes, binding.tvTimerDays, R.plurals.feature_advent_timer_days, TimeUnit.DAYS)
            updateUnitViews(0, binding.tvTimerHourTens, binding.tvTimerHourOnes, binding.tvTimerHrs, R.plurals.feature_advent_timer_hours, TimeUnit.HOURS)
            updateUnitViews(0, binding.tvTimerMinuteTens, binding.tvTimerMinuteOnes, binding.tvTimerMins, R.plurals.feature_advent_timer_minutes, TimeUnit.MINUTES)
        }
    }

    /**
     * Rebuilds the ticker that detaching cancelled. A deadline that has already passed starts
     * nothing and leaves the last painted values.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val currentTime = SystemClock.elapsedRealtime()
        if (endTime > currentTime) {
            startTimer(endTime - currentTime)
        }
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    /**
     * The ticker restarts here only if the view is already attached; otherwise onAttachedToWindow
     * starts it from the restored endTime.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as AdventTimerView.SavedState
        super.onRestoreInstanceState(savedState.superState)
        endTime = savedState.endTime
        if (isAttachedToWindow) {
            val currentTime = SystemClock.elapsedRealtime()
            if (endTime > currentTime) {
                startTimer(endTime - currentTime)
            }
        }
    }

    /**
     * Saves the absolute deadline, not the remaining time, so the countdown keeps running while
     * the view is gone.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).apply { endTime = this@AdventTimerView.endTime }
    }

    /**
     * Parcel layout is the superclass state followed by one long for endTime, and createFromParcel
     * must read them in that order.
     */
    class SavedState : BaseSavedState {
        var endTime: Long = 0L

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeLong(endTime)
        }

        companion object {
            @JvmField
            val CREATOR = object : android.os.Parcelable.Creator<AdventTimerView.SavedState> {
                // The superclass constructor consumes its own part first, which leaves the parcel
                // at the endTime long.
                override fun createFromParcel(parcel: Parcel): AdventTimerView.SavedState =
                    AdventTimerView.SavedState(parcel, AdventTimerView::class.java.classLoader).apply {
                        endTime = parcel.readLong()
                    }

                override fun newArray(size: Int): Array<AdventTimerView.SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
