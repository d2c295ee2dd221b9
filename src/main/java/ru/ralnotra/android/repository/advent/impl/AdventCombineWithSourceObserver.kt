/*
 * Takes the stored id as param and reads the current advent state from source. It writes the
 * onboarding display mode into the MediatorLiveData, gated by the shared counters.
 */
package ru.ralnotra.android.repository.advent.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.advent.AdventOnboardingDisplayMode
import ru.ralnotra.android.common.model.advent.AdventState

// Onboarding must be shown when the stored id differs from the id of the ongoing advent.
class AdventCombineWithSourceObserver<X, Y, Z>(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<AdventOnboardingDisplayMode>,
    private val source: LiveData<Y>
) : (X?) -> Unit {
    override fun invoke(param: X?) {
        // Bumps version on every call and publishes only while sourceVersion is zero or more.
        version.element++
        if (sourceVersion.element >= 0) {
            // A null param or a state other than Ongoing leads to IGNORE.
            thisApply.value =
                if (source.value?.let { (it as? AdventState.Enabled.Active.Ongoing)?.id } != null && param != null) {
                    // Example: source Ongoing with id 3 and param 2 gives MUST_DISPLAY, while
                    // param 3 gives IGNORE.
                    if (source.value?.let { (it as? AdventState.Enabled.Active.Ongoing)?.id } != param) {
                        AdventOnboardingDisplayMode.MUST_DISPLAY
                    } else {
                        AdventOnboardingDisplayMode.IGNORE
                    }
                } else AdventOnboardingDisplayMode.IGNORE
        }
    }

}
