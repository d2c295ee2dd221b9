package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.offers.ProductSetState
import ru.ralnotra.android.common.model.ordering.ProductOptions

/**
 * Pairs a set's state with the options chosen for it.
 */
data class SetSelectionsState(

    val state: ProductSetState,

    val options: ProductOptions

) {

    companion object {

        /**
         * Pairs each set's state with its options, as the set id keys both; a set with no options
         * yet is left out.
         */
        fun fromStates(
            states: Map<String, AnonymousProductSetState>?,
            options: Map<String, ProductOptions>?
        ): List<SetSelectionsState> = states!!.mapNotNull { (setId, state) ->
            options!![setId]?.let { setOptions ->
                SetSelectionsState(ProductSetState(setId, state.isFixed, state.selectedProductId), setOptions)
            }
        }
    }
}
