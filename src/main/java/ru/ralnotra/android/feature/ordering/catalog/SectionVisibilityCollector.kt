/*
 * Shows or hides the whole section block along with its menu label, and on false also points
 * navigation at the catalog and refreshes the page.
 */
package ru.ralnotra.android.feature.ordering.catalog

import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.ui.toVisible

internal class SectionVisibilityCollector(
    private val fragment: OrderingCatalogFragment
) : FlowCollector<Boolean> {
    public override suspend fun emit(value: Boolean) {
        fragment.binding.viewSections.tvMenu.toVisible(value)
        fragment.binding.viewSections.root.toVisible(value)
        // Visibility is applied before navigating.
        if (!value) {
            fragment.navigatorImpl.showCatalog(null)
            fragment.updatePage()
        }
    }
}
