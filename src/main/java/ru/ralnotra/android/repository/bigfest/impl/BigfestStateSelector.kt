package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestConfig
import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.common.model.bigfest.BigfestState.Disabled
import ru.ralnotra.android.common.model.bigfest.BigfestState.Enabled

/**
 * Maps the city-local time and authorization to a festival state for one snapshot of config and
 * info; the time is fixed at construction.
 */
private class BigfestStateSelector(
    private val localCityTimeMillis: Long,
    private val config: BigfestConfig,
    private val bfInfo: BigfestInfo
) : (Boolean) -> BigfestState {

    /**
     * Ranges are checked in order, so if they overlap the earlier phase wins; a time outside every
     * range yields Disabled.
     */
    override fun invoke(authorized: Boolean): BigfestState =
        when {
            // 1. Inactive preparing
            localCityTimeMillis in config.preparationRange -> Enabled.Inactive.Preparing
            // 2. Teaser
            localCityTimeMillis in config.teaserRange -> Enabled.Active.Teaser(config, localCityTimeMillis)
            // 3. Activity [Main]
            localCityTimeMillis in config.mainActivityRange -> {
                when {
                    // Authorization is only checked during the main activity, so unauthorized
                    // users still see preparing, teaser and end states.
                    !authorized -> Enabled.Active.Unauthorized(
                        config, localCityTimeMillis
                    )
                    // Each slot looks up the first matching action from the start of the list;
                    // surprise and bonuses share one slot.
                    bfInfo.actionTemplates.isNotEmpty() -> Enabled.Active.Authorized(
                        config,
                        localCityTimeMillis,
                        bfInfo.extractCycleDailyOptions(),
                        bfInfo.extractAction(
                            types = listOf(BigfestActionType.DAILY),
                            afterActionId = null,
                            currentCityTimeMillis = localCityTimeMillis
                        ),
                        bfInfo.extractAction(
                            types = listOf(BigfestActionType.MORNING),
                            afterActionId = null,
                            currentCityTimeMillis = localCityTimeMillis
                        ),
                        bfInfo.extractAction(
                            types = listOf(
                                BigfestActionType.SURPRISE,
                                BigfestActionType.BONUSES
                            ),
                            afterActionId = null,
                            currentCityTimeMillis = localCityTimeMillis
                        )
                    )
                    else -> Enabled.Inactive.EmptyActionTemplates
                }
            }
            // Checked only after the main activity range, so the ended state needs no separate
            // upper bound on main activity.
            localCityTimeMillis in config.endRange -> Enabled.Inactive.Ended
            else -> Disabled
        }
}
