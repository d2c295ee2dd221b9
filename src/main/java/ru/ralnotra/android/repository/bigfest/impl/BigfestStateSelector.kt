/*
 * Maps local city time and login status to a bigfest state. The ranges are tested in order and the
 * first match wins: teaserRange, then preStartRange, then activeRange, then endedRange, otherwise
 * Disabled. Instances act as a (Boolean) -> BigfestState function, so the same time, config and
 * info can be evaluated for either authorization value.
 */
package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestConfig
import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.common.model.bigfest.BigfestState.Disabled
import ru.ralnotra.android.common.model.bigfest.BigfestState.Enabled

internal class BigfestStateSelector(
    private val localCityTimeMillis: Long,
    private val config: BigfestConfig,
    private val bfInfo: BigfestInfo
) : (Boolean) -> BigfestState {

    override fun invoke(authorized: Boolean): BigfestState =
        when {
            // 1. Inactive preparing
            localCityTimeMillis in config.teaserRange -> Enabled.Inactive.Preparing
            // 2. Teaser
            localCityTimeMillis in config.preStartRange -> Enabled.Active.Teaser(config, localCityTimeMillis)
            // 3. Activity [Main]
            localCityTimeMillis in config.activeRange -> {
                // Authorization is checked before templates, so an unauthorized user gets
                // Unauthorized even when no action templates exist.
                when {
                    !authorized -> Enabled.Active.Unauthorized(
                        config, localCityTimeMillis
                    )
                    // The Authorized state needs at least one action template; it carries the
                    // daily options and the actions extracted for DAILY, for MORNING, and for
                    // SURPRISE or BONUSES at the current local time.
                    bfInfo.mopActionTemplates.isNotEmpty() -> Enabled.Active.Authorized(
                        config,
                        localCityTimeMillis,
                        bfInfo.extractCycleDailyOptions(),
                        bfInfo.extractAction(
                            type = listOf(BigfestActionType.DAILY),
                            nowInMillis = localCityTimeMillis
                        ),
                        bfInfo.extractAction(
                            type = listOf(BigfestActionType.MORNING),
                            nowInMillis = localCityTimeMillis
                        ),
                        bfInfo.extractAction(
                            type = listOf(
                                BigfestActionType.SURPRISE,
                                BigfestActionType.BONUSES
                            ),
                            nowInMillis = localCityTimeMillis
                        ),
                        false
                    )
                    else -> Enabled.Inactive.EmptyActionTemplates
                }
            }
            // This branch is reached only when no earlier range contains the time.
            localCityTimeMillis in config.endedRange -> Enabled.Inactive.Ended
            else -> Disabled
        }
}
