/*
 * Models which campaign state applies: Disabled, one of three Inactive variants, or an Active
 * variant that carries a config and a time anchor. Active tracks campaign time by adding the
 * monotonic time elapsed since the instance was built to that anchor. Its clock therefore keeps
 * advancing without a fresh anchor.
 */
package ru.ralnotra.android.common.model.bigfest

import android.os.SystemClock

abstract class BigfestState {

    object Disabled : BigfestState()

    sealed class Enabled : BigfestState() {

        sealed class Inactive : Enabled() {
            object Preparing : Inactive()
            object EmptyActionTemplates : Inactive()
            object Ended : Inactive()
        }

        sealed class Active(
            val config: BigfestConfig,
            private val timeAnchorMillis: Long
        ) : Enabled() {

            /**
             * Captured once at construction; elapsedRealtime is monotonic, so changes to the
             * device clock do not shift currentTimeMillis.
             */
            private val instanceInitTime = getTime()

            val currentTimeMillis: Long
                get() {
                    // With anchor 1_000_000, created at elapsed 50_000 and now at 80_000, this
                    // gives 1_030_000.
                    return timeAnchorMillis + (getTime() - instanceInitTime)
                }

            val images: BigfestImage
                get() {
                    return config.images
                }

            val rulesLink: String?
                get() {
                    return config.rulesLink
                }

            val isEndingSoon: Boolean
                get() {
                    val oneDayInMillis = 86_400_000L

                    // Also true once the end has passed, since the difference turns negative.
                    return config.endTimeMillis - currentTimeMillis <= oneDayInMillis
                }

            class Teaser(config: BigfestConfig, timeAnchorMillis: Long) :
                Active(config, timeAnchorMillis)

            class Unauthorized(config: BigfestConfig, timeAnchorMillis: Long) :
                Active(config, timeAnchorMillis)

            class Authorized(
                config: BigfestConfig,
                timeAnchorMillis: Long,

                val availableDailyOptions: List<BigfestDailyActionOption>,

                val selectedDailyAction: BigfestAction?,
                val selectedMorningAction: BigfestAction?,
                val selectedSecretAction: BigfestAction?,

                private val isDistributionChannelSelected: Boolean
            ) : Active(config, timeAnchorMillis) {


            }
        }
    }


    private companion object {

        private fun getTime(): Long {
            return SystemClock.elapsedRealtime()
        }
    }
}
