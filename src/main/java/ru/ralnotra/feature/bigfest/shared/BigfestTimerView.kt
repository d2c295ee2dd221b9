/*
 * Shows a countdown as two-digit days, hours and minutes, each split into tens and ones labels
 * plus a localized unit word. start() turns the remaining time into an absolute end on the
 * elapsedRealtime clock and runs a CountDownTimer that feeds updateTimeLeft once a second.
 * Detaching cancels the timer but keeps the end time. Attaching again, or restoring saved state
 * while attached, restarts from that end time. The end time is the only value this view adds to
 * its saved instance state.
 */
package ru.ralnotra.feature.bigfest.shared

import android.content.Context
import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.min
import ru.ralnotra.android.feature.bigfest.shared.R
import ru.ralnotra.android.feature.bigfest.shared.databinding.FeatureBigfestTeaserTimerBinding

class BigfestTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent places the layout's labels directly inside this
     * ConstraintLayout.
     */
    val binding = FeatureBigfestTeaserTimerBinding.inflate(LayoutInflater.from(context), this)

    private var timer: CountDownTimer? = null
    /**
     * Absolute end instant in elapsedRealtime millis, with 0 meaning no countdown; storing the
     * instant rather than a duration lets a restart resume from the true remaining time.
     */
    internal var stopTimeInFuture: Long = 0L

    fun start(millisLeft: Long) {
        // A zero or negative duration clears the stored end and shows zeros instead of starting a
        // timer.
        if (millisLeft <= 0) {
            stop(eraseState = true)
            return
        }

        stopTimeInFuture = SystemClock.elapsedRealtime() + millisLeft
        // Cancelling the previous timer keeps two timers from writing into the same labels.
        timer?.cancel()
        timer = object : CountDownTimer(millisLeft, 1000) {
            override fun onFinish() {
                stopTimeInFuture = 0L
                updateTimeLeft(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                updateTimeLeft(millisUntilFinished)
            }
        }.apply { start() }
        // Shows the starting value at once, independent of when the timer's first tick arrives.
        updateTimeLeft(millisLeft)
    }

    /**
     * With eraseState false the end instant survives, so tryRestart can resume later; with true
     * the view also resets to zeros.
     */
    private fun stop(eraseState: Boolean) {
        timer?.cancel()
        timer = null
        if (eraseState) {
            stopTimeInFuture = 0L
            updateTimeLeft(0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        tryRestart()
    }

    private fun tryRestart() {
        val now = SystemClock.elapsedRealtime()
        // Restarts only while the end is still ahead: an end of 100_000 at now 40_000 gives
        // start(60_000), while a past end leaves the labels as they were.
        if (stopTimeInFuture > now) {
            start(stopTimeInFuture - now)
        }
    }

    override fun onDetachedFromWindow() {
        // The timer is cancelled before detaching so no further ticks update a view that is off
        // screen.
        stop(eraseState = false)
        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the state produced by onSaveInstanceState below.
        state as SavedState
        super.onRestoreInstanceState(state.superState)
        stopTimeInFuture = state.stopTimeInFuture
        // When not attached, onAttachedToWindow performs the restart later.
        if (isAttachedToWindow) {
            tryRestart()
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = SavedState(super.onSaveInstanceState())
        state.stopTimeInFuture = stopTimeInFuture
        return state
    }

    /**
     * Seconds are dropped, so 90_061_000 ms gives 1 day, 1 hour and 1 minute, and the labels
     * change only at minute boundaries even though ticks come every second.
     */
    fun updateTimeLeft(timeLeftMillis: Long) {
        if (timeLeftMillis > 0) {
            val days = timeLeftMillis / DAY_MILLIS
            val hours = (timeLeftMillis % DAY_MILLIS) / HOUR_MILLIS
            val minutes = (timeLeftMillis % HOUR_MILLIS) / MINUTE_MILLIS
            setTimerComponentText(
                days,
                binding.tvTimerDayTens,
                binding.tvTimerDayOnes,
                binding.tvTimerDays,
                R.plurals.feature_bigfest_timer_days,
                TimeType.DAYS
            )
            setTimerComponentText(
                hours,
                binding.tvTimerHourTens,
                binding.tvTimerHourOnes,
                binding.tvTimerHours,
                R.plurals.feature_bigfest_timer_hours,
                TimeType.HOURS
            )
            setTimerComponentText(
                minutes,
                binding.tvTimerMinuteTens,
                binding.tvTimerMinuteOnes,
                binding.tvTimerMinutes,
                R.plurals.feature_bigfest_timer_minutes,
                TimeType.MINUTES
            )
        } else {
            // Any non-positive time shows 0 in all three components.
            setTimerComponentText(
                0L,
                binding.tvTimerDayTens,
                binding.tvTimerDayOnes,
                binding.tvTimerDays,
                R.plurals.feature_bigfest_timer_days,
                TimeType.DAYS
            )
            setTimerComponentText(
                0L,
                binding.tvTimerHourTens,
                binding.tvTimerHourOnes,
                binding.tvTimerHours,
                R.plurals.feature_bigfest_timer_hours,
                TimeType.HOURS
            )
            setTimerComponentText(
                0L,
                binding.tvTimerMinuteTens,
                binding.tvTimerMinuteOnes,
                binding.tvTimerMinutes,
                R.plurals.feature_bigfest_timer_minutes,
                TimeType.MINUTES
            )
        }
    }

    private fun setTimerComponentText(
        value: Long,
        tensLabel: TextView,
        onesLabel: TextView,
        subscriptHintLabel: TextView,
        subscriptPluralResource: Int,
        timeType: TimeType
    ) {
        // Tens are capped at 9, so 125 days shows 9 and 5.
        val tensText = min(9L, value / 10).toString()
        // Assigning only on change keeps per-second ticks from rewriting unchanged labels.
        if (tensText != tensLabel.text) {
            tensLabel.text = tensText
        }
        val onesText = (value % 10).toString()
        if (onesText != onesLabel.text) {
            onesLabel.text = onesText
        }
        val localizationTextCharSequence =
            when (timeType) {
                // Days and hours choose their word through the helpers below, and minutes through
                // the plural resource, so subscriptPluralResource is read only for minutes.
                TimeType.DAYS -> getDaysForRussianLocalization(value.toInt())
                TimeType.HOURS -> getHoursForRussianLocalization(value.toInt())
                else -> resources.getQuantityText(subscriptPluralResource, value.toInt())
            }
        subscriptHintLabel.text = localizationTextCharSequence
    }

    /**
     * updateTimeLeft passes hours from 0 to 23: 1 and 21 take "one", 2 to 4 and 22 to 24 take
     * "few", and others such as 0 or 11 take "many".
     */
    private fun getHoursForRussianLocalization(value: Int): String {
        return when (value) {
            1 -> context.getString(R.string.hours_end_one)
            2, 3, 4 -> context.getString(R.string.hours_end_few)
            21 -> context.getString(R.string.hours_end_one)
            22, 23, 24 -> context.getString(R.string.hours_end_few)
            else -> context.getString(R.string.hours_end_many)
        }
    }

    private fun getDaysForRussianLocalization(value: Int): String {
        // Counts ending in 1 take the "one" form and ending in 2 to 4 the "few" form, except those
        // ending in 11 to 19; every other day count, including 0 and 25 to 30, takes "many".
        return when (if (value % 100 in 11..19) value % 100 else value % 10) {
            1 -> context.getString(R.string.days_end_one)
            2, 3, 4 -> context.getString(R.string.days_end_few)
            else -> context.getString(R.string.days_end_many)
        }
    }

    /**
     * Adds only the end instant to the parent state; the Parcel constructor must read fields in
     * the order writeToParcel writes them.
     */
    private class SavedState : BaseSavedState {

        var stopTimeInFuture: Long = 0L

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel) : super(parcel, BigfestTimerView::class.java.classLoader) {
            stopTimeInFuture = parcel.readLong()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeLong(stopTimeInFuture)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Selects how setTimerComponentText picks the unit word.
     */
    enum class TimeType {
        MINUTES, HOURS, DAYS
    }
}
