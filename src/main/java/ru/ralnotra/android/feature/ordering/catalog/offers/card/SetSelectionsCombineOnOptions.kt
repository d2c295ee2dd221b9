/*
 * Handles new options snapshots for a MediatorLiveData that joins per-set states with per-set
 * options into a list of SetSelectionsState. It coordinates with SetSelectionsCombineOnStates
 * through shared Ref.IntRef counters.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.offers.ProductSetState
import ru.ralnotra.android.common.model.ordering.ProductOptions

class SetSelectionsCombineOnOptions(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<List<SetSelectionsState>>,
    private val thisCombineWith: LiveData<Map<String/* setId */,
            @JvmWildcard
            AnonymousProductSetState
            >>
) : Function1<Map<String, ProductOptions>?, Unit> {

    override fun invoke(optionsSnapshot: Map<String, ProductOptions>?) {
        sourceVersion.element = sourceVersion.element + 1
        // Output is rebuilt only once the states side's counter is non-negative, and the states
        // LiveData must then hold a value.
        if (version.element >= 0) {
            val singleStateSnapshot = thisCombineWith.value!!
            thisApply.value = singleStateSnapshot
                .map { (oneSetId, oneState) ->
                    val withId =
                        ProductSetState(oneSetId, oneState.isFixed, oneState.selectedProductId)
                    // The snapshot must be non-null, and sets with no options entry are dropped.
                    // For example, states for a and b with options only for a yield a single entry
                    // for a, in the states map's order.
                    val withIdAndOptions = optionsSnapshot!![oneSetId]?.let { oneOptions ->
                        SetSelectionsState(withId, oneOptions)
                    }
                    withIdAndOptions
                }.mapNotNull { it }
        }
    }
}
