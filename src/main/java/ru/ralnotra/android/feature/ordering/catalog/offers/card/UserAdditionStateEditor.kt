/*
 * Toggles one addition item on a configured product within an additions editor session, capped by
 * maxAdds.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.domain.ordering.ProductOptionsEditor

internal class UserAdditionStateEditor(
        private val configuredProductPath: ProductNodePath,
        private val additionItemPath: ProductNodePath,
        private val maxAdds: Int
) : (ProductOptionsEditor.Companion.AdditionsEditor) -> Unit {

    override fun invoke(editor: ProductOptionsEditor.Companion.AdditionsEditor) {
        // An already added item can always be toggled. A new one is toggled only while fewer than
        // maxAdds are added, so with maxAdds 3 and 3 added it is ignored.
        if (editor.isAdded(configuredProductPath, additionItemPath) ||
                editor.getAddedCount(configuredProductPath) < maxAdds
        ) {
            editor.toggleAdded(configuredProductPath, additionItemPath)
        }
    }
}
