/*
 * Passes each emitted Boolean to toVisible on the promocode label in the fragment's section view.
 */
package ru.ralnotra.android.feature.ordering.catalog

import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.ui.toVisible

internal class PromocodeVisibilityCollector(
    private val fragment: OrderingCatalogFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The label is resolved through the binding on every emission.
        val tvPromocode: TextView =
            fragment.binding.viewSections.tvPromocode
        tvPromocode.toVisible(value)
    }
}
