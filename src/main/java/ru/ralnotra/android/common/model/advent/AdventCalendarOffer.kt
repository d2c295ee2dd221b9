/*
 * Models an advent calendar offer tied to one epoch day. DateInfo estimates the current server
 * time from a server timestamp and elapsed device time. expirationInfo compares that estimate, in
 * whole days, with the offer's day on every read. DateInfo also formats the day and reports how
 * much of the server-time day is left.
 */
package ru.ralnotra.android.common.model.advent

import android.os.Parcelable
import android.os.SystemClock
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.common.model.Image

private const val MILLIS_IN_MINUTE = 60_000L
private const val MILLIS_IN_HOUR = 3_600_000L
private const val MILLIS_IN_DAY = 86_400_000L

@Suppress("unused", "MemberVisibilityCanBePrivate")
@Parcelize
data class AdventCalendarOffer(
    val id: Int,
    val title: String,
    val imageMain: Image?,
    val imageCalendarCell: Image?,
    val boundDate: DateInfo,
    val partnerInfo: AdventPartnerOfferInfo?
) : Parcelable {

    val hasPartnerInfo: Boolean
        get() = partnerInfo != null

    val expirationInfo: ExpirationInfo
        get() {
            // Integer division counts whole days since the epoch on UTC boundaries, the same scale
            // as daySinceEpoch; for example, 90_000_000 ms is day 1.
            val currentDayOfYear = boundDate.currentServerTime / MILLIS_IN_DAY
            return if (currentDayOfYear < boundDate.daySinceEpoch) {
                ExpirationInfo.COMING
            } else {
                // The same day means ACTIVE. Because the getter rereads the clock, an offer moves
                // from COMING to ACTIVE to EXPIRED as time passes.
                if (currentDayOfYear > boundDate.daySinceEpoch) ExpirationInfo.EXPIRED else ExpirationInfo.ACTIVE
            }
        }

    val isExpired: Boolean
        get() = expirationInfo == ExpirationInfo.EXPIRED

    val isActive: Boolean
        get() = expirationInfo == ExpirationInfo.ACTIVE

    enum class ExpirationInfo(val code: Int) {
        COMING(0),
        ACTIVE(1),
        EXPIRED(2)
    }

    @Parcelize
    class DateInfo(
        private val serverTimeMillis: Long,
        val daySinceEpoch: Long,
        val month: Int,
        private val dayInMonth: Int
    ) : Parcelable {
        /**
         * This is not a constructor property, so Parcelize does not write it; an instance restored
         * from a Parcel takes a fresh reading.
         */
        private val instanceInitTime = SystemClock.elapsedRealtime()

        private val formattedDay: String =
            dayInMonth.toString().padStart(2, '0')
        private val formattedMonth: String =
            (month + 1).toString().padStart(2, '0')

        /**
         * Server time at construction plus the device time elapsed since then. elapsedRealtime
         * keeps counting through deep sleep and ignores wall-clock changes.
         */
        val currentServerTime: Long
            get() = SystemClock.elapsedRealtime() - instanceInitTime + serverTimeMillis

        val formattedDateSinceEpoch: String
            get() {
                // Formats UTC midnight of daySinceEpoch in the device time zone and locale; at
                // negative UTC offsets, that instant falls on the previous calendar date.
                val date = Date(daySinceEpoch * MILLIS_IN_DAY)
                val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

                return dateFormat.format(date)
            }
        /**
         * Computed once from serverTimeMillis, not currentServerTime, so it doesn't shrink over
         * time; the division floors, so 1 h 59 min left gives 1.
         */
        val expirationTimeHours: Int = run {
            val dayEnd = Date(serverTimeMillis).endOfDay
            ((dayEnd.toInstant().toEpochMilli() -
                    Date(serverTimeMillis).toInstant().toEpochMilli()) / MILLIS_IN_HOUR).toInt()
        }
        /**
         * The same span in whole minutes as a total, so 1 h 59 min gives 119.
         */
        val expirationTimeMinutes: Int = run {
            val dayEnd = Date(serverTimeMillis).endOfDay
            ((dayEnd.toInstant().toEpochMilli() -
                    Date(serverTimeMillis).toInstant().toEpochMilli()) / MILLIS_IN_MINUTE).toInt()
        }
        /**
         * For example, dayInMonth 5 and month 11 give 05.12.
         */
        val formattedDayMonth: String
            get() = formattedDay + DayMonthSeparator + formattedMonth
        val longDate: String
            get() {
                val dateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())
                return dateFormat.format(Date(daySinceEpoch * MILLIS_IN_DAY))
            }

        private companion object {
            const val DayMonthSeparator = "."
        }

        override fun toString(): String {
            return "DateInfo(serverTimeMillis=$serverTimeMillis, daySinceEpoch=$daySinceEpoch, " +
                    "month=$month, dayInMonth=$dayInMonth)"
        }

        /**
         * Only the four constructor values count, so two instances created at different moments
         * are equal even when their currentServerTime differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateInfo) return false

            if (serverTimeMillis != other.serverTimeMillis) return false
            if (daySinceEpoch != other.daySinceEpoch) return false
            if (month != other.month) return false
            if (dayInMonth != other.dayInMonth) return false

            return true
        }

        override fun hashCode(): Int {
            var result: Int
            result = serverTimeMillis.hashCode()
            result = 31 * result + daySinceEpoch.hashCode()
            result = 31 * result + month
            result = 31 * result + dayInMonth
            return result
        }
    }
}

/**
 * The last millisecond of this date's day in the device time zone.
 */
internal val Date.endOfDay: Date
    get() = Calendar.getInstance().apply {
        // Keeps this instant's date and overwrites only the time-of-day fields, so 10:30 local
        // becomes 23:59:59.999 on the same local day.
        time = this@endOfDay
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.time
