/*
 * Toggles whether one composition item of a configured product is excluded, using the given
 * exclusions editor. It holds only the two paths it needs.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.domain.ordering.ProductOptionsEditor

internal class UserCompositionStateEditor(
        private val configuredProductPath: ProductNodePath,
        private val compositionItemPath: ProductNodePath
) : (ProductOptionsEditor.Companion.ExclusionsEditor) -> Unit {

    override fun invoke(editor: ProductOptionsEditor.Companion.ExclusionsEditor) {
        editor.toggleExcluded(configuredProductPath, compositionItemPath)
    }
}
