/*
 * Declares the navigation calls between root screens and their nested catalog, ordering, offers,
 * loyalty and map destinations, plus root fragment bookkeeping and overlay hiding.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Роут-спецификные функции
 */

interface RootNavigator {

    /**
     * These are classes rather than instances, matching the Class<out Fragment> taken by
     * updateCurrentRootIfNeeded and by the onRootFragmentChanged callback.
     */
    val roots: Collection<Class<out Fragment>>

    fun goToRoot(onClose: () -> Unit)
    fun goToRootStart(startId: String?)
    fun goToRootStartTopIfNeeded()
    fun goToRootMap()
    fun goToRootMenuCatalog(source: DistributionChannel)
    fun goToRootMore()
    fun goToRootOffers()

    fun goToRootOrderingAwards()
    fun goToRootOrderingOffers()
    fun goToRootOrderingProduct(productId: Long)
    /**
     * Kotlin fills default arguments in at the call site, so an implementation or proxy receives
     * explicit values here, for example menuId null and addToStack false.
     */
    fun goToOrderingDeliveryMenu(menuId: String? = null, addToStack: Boolean = false)
    fun goToMap(selectedRestaurantIds: List<String>? = null)
    fun goToRootOrderingPromoInput(promoCode: String)
    fun goToRootOrderingCatalog()
    fun goToRootOrderingCatalogMenu()
    fun goToRootOrderingOffer(boundId: BoundData<String>, addToStack: Boolean, distributionChannel: DistributionChannel = DistributionChannel.RESTAURANT, ids: OfferSelectionIds? = null)
    fun goToRootOrderingLoyalty()
    fun goToRootOrderingPromoCodeInput()
    fun goToLoyalty(source: DistributionChannel)
    /**
     * boundCatalogId is a plain nullable String here, unlike the BoundData<String> taken by
     * goToRootOrderingOffer.
     */
    fun goToCatalog(boundCatalogId: String?, addToStack: Boolean = false)
    fun goToCatalogCategory(categoryId: String)
    fun goToOffers(offerId: String?)
    fun goToOffersPromoInput(promo: String)
    fun goToOffersCategory(categoryId: String)

    fun replaceRootFragment(fragment: Fragment)
    fun updateCurrentRootIfNeeded(clazz: Class<out Fragment>)

    fun clearStoredRootFragment(screen: String?)

    /**
     * onHide receives the overlay fragment that was hidden, or null when none was.
     */
    fun hideCurrentOverlay(onHide: (fragment: Fragment?) -> Unit)
}
