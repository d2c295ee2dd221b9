/*
 * Records the user's selected product for one configured choice by calling set on the given choice
 * editor with both stored paths.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.domain.ordering.ProductOptionsEditor

internal class UserChoiceSelectionEditor(
        private val configuredChoicePath: ProductNodePath,
        private val selectedProductPath: ProductNodePath
) : (ProductOptionsEditor.Companion.ChoiceEditor) -> Unit {

    override fun invoke(editor: ProductOptionsEditor.Companion.ChoiceEditor) {
        editor.set(configuredChoicePath, selectedProductPath)
    }
}
