/*
 * Handles a new bound-channel value from the second source of a two-source combine. It bumps this
 * source's version counter. When the other counter is zero or more, it sets loading and emits the
 * other source's current flag paired with this value.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

private class OtherSourceCombiner(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Pair<Boolean?, BoundData<DistributionChannel>?>>,
    private val thisCombineWith: LiveData<Boolean?>,
    private val model: UnavailableCartViewModel
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        ++sourceVersion.element
        // The other source's counter gates output, so a negative value holds every emission back.
        if (version.element >= 0) {
            val thisValue = thisCombineWith.value
            data as BoundData<DistributionChannel>?
            model._loading.value = true
            thisApply.value = thisValue to data
        }
    }
}
