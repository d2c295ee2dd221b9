/*
 * Models the advent feature state as a closed hierarchy: disabled, enabled but inactive (preparing
 * or ended), or active as a teaser or an ongoing campaign. Active states carry the config and
 * calendar items. They also keep a clock that advances from a given anchor time using the device's
 * monotonic elapsed-realtime counter.
 */
package ru.ralnotra.android.common.model.advent

import android.os.SystemClock

import ru.ralnotra.android.common.model.Link

sealed class AdventState {

    object Disabled : AdventState()

    sealed class Enabled : AdventState() {

        sealed class Inactive : Enabled() {

            object Preparing : Inactive()

            object Ended : Inactive()

        }

        sealed class Active(config: AdventConfig, timeAnchorMillis: Long) : Enabled() {

            private val timeAnchorMillis = timeAnchorMillis
            
            val config = config

            /**
             * Captured once at construction, so elapsedTimeMillis measures from the moment this
             * state object was created.
             */
            private val instanceInitTime = SystemClock.elapsedRealtime()

            /**
             * Anchor plus the time since construction: anchor 10000, created at realtime 500000
             * and read at 503000 gives 13000. elapsedRealtime keeps counting during sleep and
             * ignores wall-clock changes.
             */
            val elapsedTimeMillis: Long get() {
                return timeAnchorMillis + (SystemClock.elapsedRealtime() - instanceInitTime)
            }

            /**
             * id and rulesLink are stored at construction, while the text values below are getters
             * that read config on each access.
             */
            val id = config.id
            val rulesLink = config.rulesLink

            val calendarLegalText get() = config.calendarLegalText

            val partnerBlockText get() = config.partnerBlockText

            val partnerBlockErId get() = config.partnerBlockErId

            val onboardingErIdSecondPage get() = config.onboardingErIdSecondPage

            val onboardingErIdThirdPage get() = config.onboardingErIdThirdPage

            abstract val calendarItems: List<AdventCalendarOffer>

            class Teaser internal constructor(
                config: AdventConfig, 
                timeAnchorMillis: Long,
                calendarItems: List<AdventCalendarOffer>
            ) : Active(config, timeAnchorMillis) {

                override val calendarItems: List<AdventCalendarOffer> = calendarItems

            }

            class Ongoing internal constructor(
                config: AdventConfig,
                timeAnchorMillis: Long,
                calendarItems: List<AdventCalendarOffer>,
                val todayOffer: AdventCalendarOffer?,
                val selectedDayOfferId: Int?
            ) : Active(config, timeAnchorMillis) {

                override val calendarItems: List<AdventCalendarOffer> = calendarItems

            }
        }
    }

}
