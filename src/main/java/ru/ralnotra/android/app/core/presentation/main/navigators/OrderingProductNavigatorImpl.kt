/*
 * Routes ordering-screen navigation requests to the right place. Product-card requests pass
 * through a private helper to orderingProductInNavigator, while the picker, short card, geo
 * request and offer card are shown through navDelegate.replaceBottomSlideOverlay. Catalog and
 * product-info routes are handed to rootNavigator and productInfoInNavigator. Up, back-press and
 * address navigation come from the constructor objects by interface delegation, and
 * goUpAndScrollToTopIfInCatalog combines goUp with a look at the main container.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.graphics.RectF
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderingProductInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.ProductInfoInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.isAddToStack
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.McComboNavigationTag
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.OrderingNavigationOrigin
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressNavigator
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.ordering.product.OrderingProductNavigator
import ru.ralnotra.android.feature.ordering.product.simple.ProductShortCardFragment
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductFragment
import ru.ralnotra.android.feature.pick.product.PickProductResult
import ru.ralnotra.android.feature.pick.product.pickProductResultEvent

/**
 * Only the product, overlay and catalog routes are written out here; every UpNavigator,
 * BackPressHandler and AddressNavigator call is forwarded unchanged to navDelegate,
 * backPressHandler and addressNavigator.
 */
internal class OrderingProductNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler,
    private val fragmentManager: FragmentManager,
    private val orderingProductInNavigator: OrderingProductInNavigator,
    private val rootNavigator: RootNavigator,
    private val productInfoInNavigator: ProductInfoInNavigator,
    private val addressNavigator: AddressNavigator
) : OrderingProductNavigator,
    UpNavigator by navDelegate,
    BackPressHandler by backPressHandler,
    AddressNavigator by addressNavigator {

  /**
   * Differs from goToRecommendedProduct only in passing tag OPENED_FROM_PRODUCT_SNIPPET; origin
   * stays at the helper's default OTHER.
   */
  override fun goToOrderingProductMcCombo(
      boundCatalogId: BoundData<String>,
      productId: String?,
      type: MenuType?,
      rect: RectF?,
      navigationBehaviour: OrderingNavigationBehaviour,
      addToStack: Boolean,
      distributionChannel: DistributionChannel
  ) {
    goToOrderingProductInternal(
        boundCatalogId = boundCatalogId,
        type = type,
        rect = rect,
        productId = productId,
        navigationBehaviour = navigationBehaviour,
        tag = McComboNavigationTag.OPENED_FROM_PRODUCT_SNIPPET,
        addToStack = addToStack,
        distributionChannel = distributionChannel
    )
  }

  /**
   * Same forwarding as the McCombo route but with tag left at its null default, so the product
   * card receives no combo tag.
   */
  override fun goToRecommendedProduct(
      boundCatalogId: BoundData<String>,
      productId: String?,
      type: MenuType?,
      rect: RectF?,
      navigationBehaviour: OrderingNavigationBehaviour,
      addToStack: Boolean,
      distributionChannel: DistributionChannel
  ) {
    goToOrderingProductInternal(
        boundCatalogId = boundCatalogId,
        type = type,
        rect = rect,
        productId = productId,
        navigationBehaviour = navigationBehaviour,
        addToStack = addToStack,
        distributionChannel = distributionChannel
    )
  }

  /**
   * The returned LiveData is the shared pickProductResultEvent, not a per-call stream, so
   * observers may receive results from any picker opened through it.
   */
  override fun goToPickProduct(pickProductData: PickProductData): LiveData<Event<PickProductResult>> {
    // No addToBackStack argument is passed, unlike goToOrderingOffer, so whatever default
    // replaceBottomSlideOverlay declares decides stacking.
    navDelegate.replaceBottomSlideOverlay(
        fragment = PickProductFragment.create(pickProductData)
    )
    return pickProductResultEvent
  }

  /**
   * The short card is keyed by a numeric Long id, while the full product card routes take a
   * nullable String productId.
   */
  override fun goToShortProduct(productId: Long) {
    val fragment = ProductShortCardFragment.create(productId)
    navDelegate.replaceBottomSlideOverlay(fragment = fragment)
  }

  override fun goToOrderingGeoRequest() {
    // Shown in the same bottom slide overlay slot, so it replaces any overlay currently shown
    // there.
    val fragment = GeoRequestFragment.create()
    navDelegate.replaceBottomSlideOverlay(fragment = fragment)
  }

  override fun goToOrderingCatalog() {
    // Catalog opening is left entirely to rootNavigator, called with a null argument.
    rootNavigator.goToCatalog(null)
  }

  override fun goToOrderingDeliveryCatalog() {
    rootNavigator.goToOrderingDeliveryMenu()
  }

  /**
   * The lookup runs after goUp and inspects whatever the main container holds at that moment; if
   * that is not an OrderingCatalogFragment, or the container is empty, the safe cast yields null
   * and no scroll happens.
   */
  override fun goUpAndScrollToTopIfInCatalog() {
    goUp()
    (fragmentManager.findFragmentById(navDelegate.mainContainerId) as? OrderingCatalogFragment)?.scrollToTop()
  }

  override fun goToOrderingOffer(
      offerId: String,
      offerTitle: String?,
      rect: RectF?,
      addToStack: Boolean
  ) {
    // Stacking follows a logical OR: with addToStack false and isAddToStack true the card is still
    // stacked; because of short-circuiting, isAddToStack is only consulted when addToStack is
    // false.
    val fragment = OrderingOfferCardFragment.create(offerId, offerTitle, rect)
    navDelegate.replaceBottomSlideOverlay(
        fragment = fragment,
        addToBackStack = addToStack || isAddToStack(fragmentManager, navDelegate))
  }

  override fun goToProductInfo(productId: Long) {
    productInfoInNavigator.goToProductInfo(productId)
  }

  /**
   * All arguments are forwarded by name to orderingProductInNavigator. Both public callers supply
   * rect, productId and addToStack explicitly, so in practice only the tag and origin defaults
   * take effect.
   */
  private fun goToOrderingProductInternal(
      boundCatalogId: BoundData<String>,
      type: MenuType?,
      rect: RectF? = null,
      productId: String? = null,
      distributionChannel: DistributionChannel,
      navigationBehaviour: OrderingNavigationBehaviour,
      tag: McComboNavigationTag? = null,
      origin: OrderingNavigationOrigin = OrderingNavigationOrigin.OTHER,
      addToStack: Boolean = false
  ) {
    orderingProductInNavigator.goToOrderingProduct(
        boundCatalogId = boundCatalogId,
        type = type,
        rect = rect,
        productId = productId,
        navigationBehaviour = navigationBehaviour,
        tag = tag,
        origin = origin,
        addToStack = addToStack,
        distributionChannel = distributionChannel
    )
  }
}
