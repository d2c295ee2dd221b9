/*
 * Mirrors each emitted Boolean onto the loyalty label of the fragment's section view through
 * toVisible.
 */
package ru.ralnotra.android.feature.ordering.catalog

import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.ui.toVisible

internal class LoyaltyVisibilityCollector(
    private val fragment: OrderingCatalogFragment
) : FlowCollector<Boolean> {
    public override suspend fun emit(value: Boolean) {
        // The binding is looked up per emission, not held.
        val tvLoyalty: TextView =
            fragment.binding.viewSections.tvLoyalty
        tvLoyalty.toVisible(value)
    }
}
