/*
 * Checks whether Bigfest info may be loaded and, if so, fetches, maps and validates it into a
 * timed value. First the stored app version is compared part by part with the configured minimum.
 * Then the config is fetched through coroutineScope, mapped with mapInfo, and checked for a
 * channel-specific timezone entry and for action limits. Any failed check yields
 * ConflictFailure.Invalid.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.toResult
import ru.ralnotra.android.common.model.wrapFailure
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

suspend fun BigfestRepositoryImpl.loadBigfestInfo(): Result<TimedValue<BigfestInfo>> {
    // Recorded before any check, so even rejected attempts update lastFetchTime.
    lastFetchTime = SystemClock.elapsedRealtime()
    val sharedPreferences = settings.sharedPreferences
    val currentAppVersion =
        sharedPreferences.getString("appVersionName", "").orEmpty()
    val configAppVersion =
        sharedPreferences.getString("minAppVersionNameForBigfest", "").orEmpty()
    val distributionChannel = distributionChannel.asFlow().first()

    // A missing or empty version on either side rejects the load outright.
    if (currentAppVersion.isEmpty() || configAppVersion.isEmpty()) {
        return wrapFailure(ConflictFailure.Invalid)
    }

    // Each dot-separated part keeps only its digits, and a part with none parses to 0, so "7.4b.x"
    // gives [7, 4, 0].
    val currentVersionParts =
        currentAppVersion.split(".")
            .map { part -> part.filter { it.isDigit() } }
            .map { runCatching { it.toInt() }.getOrDefault(0) }
    val configVersionParts =
        configAppVersion.split(".")
            .map { part -> part.filter { it.isDigit() } }
            .map { runCatching { it.toInt() }.getOrDefault(0) }

    // The app version must not be lower than the minimum version required for Bigfest.
    for ((index, configPart) in configVersionParts.withIndex()) {
        // Missing current parts count as 0. For example, minimum 7.4 against current 7.3.1 fails
        // at index 1 (4 > 3), minimum 7.9 against current 8.0 stops at index 0 (7 < 8) and passes,
        // and equal versions pass.
        val currentPart = currentVersionParts.getOrElse(index) { 0 }
        if (configPart > currentPart) return wrapFailure(ConflictFailure.Invalid)
        if (configPart < currentPart) break
    }

    val result = coroutineScope.getBigfestConfig()

    return when (result) {
        is Result.Success<*> -> {
            // An exception thrown by mapInfo is caught here and becomes an error result instead of
            // escaping the function.
            runCatching { mapInfo(result.data) }.toResult().flatMap { bigfestInfo ->

                val timeZone = if (distributionChannel == DistributionChannel.DELIVERY) {
                    bigfestInfo.configs.getOrNull(1)
                } else {
                    bigfestInfo.configs.getOrNull(0)
                } ?: return@flatMap wrapFailure(ConflictFailure.Invalid)

                // The load fails only when both the mop and the dff action sets are outside their
                // limits; one set within limits is enough.
                if (!BigfestActionLimits
                        .isWithinActionLimits(
                            bigfestInfo.mopUserActions,
                            bigfestInfo.mopActionTemplates
                        ) && !BigfestActionLimits.isWithinActionLimits(
                        bigfestInfo.dffUserActions,
                        bigfestInfo.dffActionTemplates
                    )
                ) {
                    return@flatMap wrapFailure(ConflictFailure.Invalid)
                }

                Result.Success(
                    TimedValue(
                        bigfestInfo,
                        2,
                        timeZone.localCityTimeMillis
                    )
                )
            }
        }
        is Result.Error -> result
    }
}
