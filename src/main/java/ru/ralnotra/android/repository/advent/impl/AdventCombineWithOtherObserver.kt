/*
 * Recomputes the onboarding display mode into a MediatorLiveData whenever an advent state arrives
 * as param. The state is compared with the id held by thisCombineWith. Each call bumps
 * sourceVersion and only writes while version is zero or more, so both counters are shared with
 * whoever builds the mediator.
 */
package ru.ralnotra.android.repository.advent.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.advent.AdventOnboardingDisplayMode
import ru.ralnotra.android.common.model.advent.AdventState

// Onboarding must be shown when the id of the ongoing advent differs from the stored id.
class AdventCombineWithOtherObserver<X, Y, Z>(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<AdventOnboardingDisplayMode>,
    private val thisCombineWith: LiveData<Y>
) : (X?) -> Unit {
    override fun invoke(param: X?) {
        // Counted even when nothing is written, so readers of sourceVersion see every arrival.
        sourceVersion.element++
        if (version.element >= 0) {
            // Assigns value directly, so this must run on the main thread.
            thisApply.value =
                if (param?.let { (it as? AdventState.Enabled.Active.Ongoing)?.id } != null && thisCombineWith.value != null) {
                    // Example: ongoing id 7 with stored 6 gives MUST_DISPLAY, while a stored 7
                    // gives IGNORE.
                    if (param?.let { (it as? AdventState.Enabled.Active.Ongoing)?.id } != thisCombineWith.value) {
                         AdventOnboardingDisplayMode.MUST_DISPLAY
                    } else {
                        AdventOnboardingDisplayMode.IGNORE
                    }
                } else {
                    // Reached when the state is not Ongoing, its id is null, or nothing is stored
                    // yet.
                    AdventOnboardingDisplayMode.IGNORE
                }
        }
    }
}
