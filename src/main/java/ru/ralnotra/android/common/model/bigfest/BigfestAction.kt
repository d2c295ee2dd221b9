/*
 * A Parcelable action that is either defined, with offer data and an expiry countdown, or
 * undefined, holding only an optional user spin. The countdown adds monotonic elapsed time since
 * construction to the given local city time.
 */
package ru.ralnotra.android.common.model.bigfest

import android.annotation.SuppressLint
import android.os.Parcelable
import android.os.SystemClock
import kotlinx.parcelize.Parcelize

import ru.ralnotra.android.common.model.Image

@SuppressLint("DataClassWithNotNullEnumsDetector")
sealed class BigfestAction : Parcelable {
    abstract val type: BigfestActionType

    @Parcelize
    data class Defined(
        override val type: BigfestActionType,
        val subtype: BigfestActionSubtype,
        val isConsumed: Boolean,
        val titlePublic: String,
        val image: Image?,
        val offerId: String,
        private val expirationTimeMillis: Long,
        private val localCityTimeMillis: Long,
        val isForDelivery: Boolean?,
        val cashback: Int
    ) : BigfestAction() {

        /**
         * This is not a constructor property, so it is not parcelled: each new or unparcelled
         * instance restarts its countdown from localCityTimeMillis.
         */
        private val classInitTime = SystemClock.elapsedRealtime()

        val availableUntilFormatted by lazy {
            // The time of day is derived by taking milliseconds modulo a day. For example,
            // 86,400,000 becomes 86,399,999, which gives 23:59 rather than 00:00.
            val expirationDate = expirationTimeMillis - 1 // If date is right at day end, don't take next day
            val hours = (expirationDate / (60 * 60 * 1000)) % 24
            val minutes = (expirationDate % (60 * 60 * 1000)) / (60 * 1000)

            hours.toString().padStart(2, '0') + ":" + minutes.toString().padStart(2, '0')
        }

        val remainingMillis: Long
            get() {
                val elapsedRealtime = SystemClock.elapsedRealtime() - classInitTime
                // For example, expiry 10,000, local time 4,000 and 1,000 elapsed give 5,000;
                // negative results are clamped to 0.
                val millis = expirationTimeMillis - (elapsedRealtime + localCityTimeMillis)

                return if (millis < 0) 0 else millis
            }

        val isExpired: Boolean
            get() {
                val elapsedRealtime = SystemClock.elapsedRealtime() - classInitTime
                val millis = expirationTimeMillis - (elapsedRealtime + localCityTimeMillis)

                // Exactly zero remaining counts as expired.
                return millis <= 0
            }
    }

    @Parcelize
    data class Undefined(
        override val type: BigfestActionType,
        val userSpin: BigfestUserSpin?
    ) : BigfestAction()
}
