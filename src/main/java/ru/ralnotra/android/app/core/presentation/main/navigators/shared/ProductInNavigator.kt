/*
 * Contract for opening a product from its bound catalog id, an optional plain id and a stacking
 * flag.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import ru.ralnotra.android.common.model.BoundData

interface ProductInNavigator {

    fun goToProduct(boundCatalogId: BoundData<String>, catalogId: String?, addToStack: Boolean)
}
