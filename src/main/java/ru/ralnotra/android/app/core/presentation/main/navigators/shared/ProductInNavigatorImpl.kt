package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.feature.catalog.product.ProductFragment

internal class ProductInNavigatorImpl constructor(
    private val navDelegate: NavigationDelegate
) : ProductInNavigator {

    /**
     * addToStack is passed on as hideBackOverlays (a new sheet over the current one), not as a
     * back-stack flag.
     */
    override fun goToProduct(boundCatalogId: BoundData<String>, catalogId: String?, addToStack: Boolean) {
        // The bound id is passed as it is; catalogId names no size, so the product opens at its
        // first size.
        navDelegate.replaceBottomSlideOverlay(
            ProductFragment.create(boundCatalogId = boundCatalogId),
            hideBackOverlays = addToStack
        )
    }
}
