/*
 * Opens a product screen from the products list through NavigationDelegate as a bottom slide
 * overlay. The bare product id is wrapped into a BoundData first, and back calls are forwarded to
 * the delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.feature.catalog.product.ProductFragment
import ru.ralnotra.android.feature.monopoly.products.MonopolyProductsNavigator

internal class MonopolyProductsNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : MonopolyProductsNavigator, BackNavigator {

    override fun goToProduct(productId: String) {
        // The id is wrapped with BindType.NONE and an empty second value. isModal = true ends up
        // as clearBackStack = true in the delegate call.
        goToProduct(BoundData(BoundData.BindType.NONE, "", productId), isModal = true)
    }

    override fun goBack() = navDelegate.goBack()

    override fun goBack(onLastTransactionCommitedListener: (() -> Unit)?) {
        navDelegate.goBack(onLastTransactionCommitedListener)
    }

    /**
     * categoryId stays null for every call here, because the only caller omits it.
     */
    private fun goToProduct(
        productBoundData: BoundData<String>,
        categoryId: String? = null,
        isModal: Boolean
    ) {
        navDelegate.replaceBottomSlideOverlay(
            fragment = ProductFragment.create(productBoundData, categoryId),
            clearBackStack = isModal
        )
    }

}
