/*
 * Handles new set-state snapshots for the same MediatorLiveData that SetSelectionsCombineOnOptions
 * feeds, joining each state with its options into a SetSelectionsState list. The two callbacks use
 * shared Ref.IntRef counters.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.offers.ProductSetState
import ru.ralnotra.android.common.model.ordering.ProductOptions

class SetSelectionsCombineOnStates(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<List<SetSelectionsState>>,
    private val source: LiveData<Map<String, ProductOptions>>
) : Function1<Map<String/* setId */,
        @JvmWildcard
        AnonymousProductSetState
        >?, Unit> {

    override fun invoke(singleStateSnapshot: Map<String /* setId */, AnonymousProductSetState>?) {
        // Bumping this counter marks the states side as delivered. Output is rebuilt only while
        // the options side's counter is non-negative.
        version.element = version.element + 1
        if (sourceVersion.element >= 0) {
            val optionsSnapshot = source.value
            thisApply.value = singleStateSnapshot!!
                .map { (oneSetId, oneState) ->
                    val withId =
                        ProductSetState(oneSetId, oneState.isFixed, oneState.selectedProductId)
                    // Options are read from source at call time and must be non-null. A set
                    // without an options entry is left out, so the list can be shorter than the
                    // states map.
                    val withIdAndOptions = optionsSnapshot!![oneSetId]?.let { oneOptions ->
                        SetSelectionsState(withId, oneOptions)
                    }
                    withIdAndOptions
                }.mapNotNull { it }
        }
    }
}
