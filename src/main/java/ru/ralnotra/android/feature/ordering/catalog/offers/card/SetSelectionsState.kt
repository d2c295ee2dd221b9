package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.offers.ProductSetState
import ru.ralnotra.android.common.model.ordering.ProductOptions

/**
 * Pairs a set's state with the options chosen for it.
 */
data class SetSelectionsState(

    val state: ProductSetState,

    val options: ProductOptions

)
