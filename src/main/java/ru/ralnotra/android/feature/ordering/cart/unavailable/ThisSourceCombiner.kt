/*
 * Handles a new Boolean? value from the first source of the combine. It bumps its own version
 * counter. When the other counter is zero or more, it sets loading and emits this flag paired with
 * the other source's current bound data, which may be null.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

private class ThisSourceCombiner(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Pair<Boolean?, BoundData<DistributionChannel>?>>,
    private val source: LiveData<BoundData<DistributionChannel>?>,
    private val model: UnavailableCartViewModel
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        ++version.element
        if (sourceVersion.element >= 0) {
            val sourceValue = source.value
            data as Boolean?
            model._loading.value = true
            thisApply.value = data to sourceValue
        }
    }
}
