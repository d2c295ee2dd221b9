/*
 * Decides whether Bigfest onboarding must be shown when a new Bigfest result arrives, pairing it
 * with the last-shown config id held in source, and writes the resulting mode into target.
 */
package ru.ralnotra.android.repository.bigfest.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.bigfest.BigfestOnboardingDisplayMode

class OnboardingModeFromId(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val target: MediatorLiveData<BigfestOnboardingDisplayMode>,
    private val source: LiveData<*>,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Counts this invocation first; the mode is computed only while version is non-negative.
        sourceVersion.element++
        if (version.element >= 0) {
            val mostRecentlyShown = source.value as Long?
            val result = value as Result<TimedData<BigfestInfo>>?
            // Onboarding is shown while the main activity runs, unless it was already shown for this config
            val config = when (mostRecentlyShown) {
                // With no stored id the mode is IGNORE and the result is not read; otherwise the
                // result must be non-null or !! throws.
                null -> null
                else -> result!!
                    .getOrNull()
                    ?.data
                    ?.config
                    ?.getOrNull(0)
                    ?.takeIf { config ->
                        config.activeRange.run {
                            // The range check is inclusive: with activeRange 1000..2000 and a
                            // local time of 2000 the first config stays, and it is then dropped
                            // only if the stored id is positive and equals its id.
                            config.localCityTimeMillis in first..last
                        }
                    }
                    ?.takeUnless { config -> mostRecentlyShown > 0L && config.id == mostRecentlyShown }
            }
            target.value = when (config) {
                null -> BigfestOnboardingDisplayMode.IGNORE
                else -> BigfestOnboardingDisplayMode.MUST_DISPLAY
            }
        }
    }
}
