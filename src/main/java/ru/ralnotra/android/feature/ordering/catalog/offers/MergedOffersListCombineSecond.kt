/*
 * Mirrors the first-source callback for emissions from the second source, with the same shared
 * counters and merge rules but the opposite roles. The first source's current offers still come
 * first, so the merged order does not depend on which source emitted last.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

internal class MergedOffersListCombineSecond(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<List<Offer>>,
    private val thisCombineWith: LiveData<Result<List<OffersSection>>>
) :
    Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        // This counter is bumped before the check, so the first-source callback can later see that
        // this source has emitted.
        sourceVersion.element++
        // Combine only once the other source has been registered
        if (version.element >= 0) {
            @Suppress("UNCHECKED_CAST")
            val result = o as Result<List<OffersSection>>?
            thisApply.value = (thisCombineWith.value?.getOrNull()
                ?.flatMap { section -> section.offers ?: emptyList() } ?: emptyList()) +
                (result?.getOrNull()?.flatMap { section -> section.offers ?: emptyList() } ?: emptyList())
        }
    }
}
