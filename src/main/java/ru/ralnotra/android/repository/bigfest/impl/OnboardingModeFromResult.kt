/*
 * Decides whether Bigfest onboarding must be shown when the last-shown config id changes: the new
 * id arrives as value, the Bigfest result is read from source, and the mode goes into target.
 */
package ru.ralnotra.android.repository.bigfest.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.bigfest.BigfestOnboardingDisplayMode

class OnboardingModeFromResult(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val target: MediatorLiveData<BigfestOnboardingDisplayMode>,
    private val source: LiveData<*>,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Counts this invocation first; work proceeds only while sourceVersion is non-negative.
        version.element++
        if (sourceVersion.element >= 0) {
            val result = source.value as Result<TimedData<BigfestInfo>>?
            // Onboarding is shown while the main activity runs, unless it was already shown for this config
            val config = when (val mostRecentlyShown = value as Long?) {
                // A null id yields IGNORE; a non-null id needs a non-null result in source, or !!
                // throws.
                null -> null
                else -> result!!
                    .getOrNull()
                    ?.data
                    ?.config
                    ?.getOrNull(0)
                    ?.takeIf { config ->
                        config.activeRange.run {
                            // Only the first config is checked: a stored id of 7 with config id 7
                            // gives IGNORE, while a stored 0 never matches, so an in-range config
                            // gives MUST_DISPLAY.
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
