/*
 * Maps an advent-enabled flag to an AdventState, using a city-local time, the advent config and
 * fetched info. The flag is checked first and then the config's ranges in order, so the first
 * matching range wins. Only the teaser and active phases carry calendar items, and the active
 * phase also needs a calendar item bound to the current day.
 */
package ru.ralnotra.android.repository.advent.impl

import ru.ralnotra.android.common.model.advent.AdventConfig
import ru.ralnotra.android.common.model.advent.AdventInfo
import ru.ralnotra.android.common.model.advent.AdventState

class AdventStateMapper(
    private val localCityTimeMillis: Long,
    private val config: AdventConfig,
    private val adventInfo: AdventInfo
) : (Boolean) -> AdventState {

    override fun invoke(adventEnabled: Boolean): AdventState = when {
        !adventEnabled -> AdventState.Disabled
        localCityTimeMillis in config.preTeaserTimeRange -> AdventState.Enabled.Inactive.Preparing
        localCityTimeMillis in config.teaserTimeRange -> AdventState.Enabled.Active.Teaser(
            config = config,
            timeAnchorMillis = localCityTimeMillis,
            calendarItems = adventInfo.calendarItems
        )
        localCityTimeMillis in config.activeTimeRange -> {
            // 86400000 ms = one day
            val epochDay = localCityTimeMillis / 86400000L
            val todaysItem = adventInfo.calendarItems.find { it.boundDate.daySinceEpoch == epochDay }
            todaysItem?.let {
                AdventState.Enabled.Active.Ongoing(
                    config = config,
                    timeAnchorMillis = localCityTimeMillis,
                    calendarItems = adventInfo.calendarItems,
                    todayOffer = todaysItem,
                    selectedDayOfferId = adventInfo.selectedDayOfferId
                )
            } ?: AdventState.Disabled
        }
        localCityTimeMillis in config.timeRangeAfterEnd -> AdventState.Enabled.Inactive.Ended
        else -> AdventState.Disabled
    }
}
