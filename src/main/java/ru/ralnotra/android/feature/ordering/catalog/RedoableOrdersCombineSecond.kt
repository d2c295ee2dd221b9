package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.domain.ordering.order.RedoableOrders

class RedoableOrdersCombineSecond(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<RedoableOrders>,
    private val thisCombineWith: LiveData<*>
) : Lambda<Unit>(1), (Any?) -> Unit  {
    override fun invoke(it: Any?) {
        // Mirror of RedoableOrdersCombineFirst: bumps the counter for the orders source, then emits only once
        // the flag side has a version.
        sourceVersion.element++
        if (version.element >= 0) {
            val enabled = thisCombineWith.value
            // The flag is read from the other source at emit time; a null flag there would fail
            // the Boolean cast.
            thisApply.value = (it as RedoableOrders?).takeIf { enabled as Boolean }
                ?: RedoableOrders.MopUnavailable
        }
    }
}
