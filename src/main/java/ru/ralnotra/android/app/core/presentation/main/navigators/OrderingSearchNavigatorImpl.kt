/*
 * Handles navigation started from product search. Unlike the product navigator, it builds the
 * OrderingProductCardFragment here and decides back-stack placement itself. Offer cards are shown
 * as bottom slide overlays, the address alert is shown as a dialog, and restaurant selection puts
 * a map into the main container. Restaurant selection first checks the overlay container and
 * closes a promocode overlay before the map is shown. Back navigation and back-press handling are
 * forwarded to navDelegate and backPressHandler.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.graphics.RectF
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.isAddToStack
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.wrapParcelable
import ru.ralnotra.android.common.model.ordering.McComboNavigationTag
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.OrderingNavigationOrigin
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.loyalty.OrderingLoyaltyOfferCardFragment
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.ordering.notification.PlaceAlertDialogFragment
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment
import ru.ralnotra.android.feature.ordering.search.OrderingSearchNavigator
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingOverlayFragment
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment
import ru.ralnotra.android.feature.restaurants.list.liveRestaurant

/**
 * Realização das transições para pesquisa de produtos.
 */
internal class OrderingSearchNavigatorImpl(
  private val backPressHandler: BackPressHandler,
  private val navDelegate: NavigationDelegate,
  private val fragmentManager: FragmentManager,
  private val overlayContainerId: Int
) : OrderingSearchNavigator,
  BackNavigator by navDelegate,
  BackPressHandler by backPressHandler {

  /**
   * Search always opens the card with a default-constructed OrderingNavigationBehaviour and no
   * rect, productId or combo tag; origin is OTHER and addToStack is false, so stacking depends
   * only on isAddToStack.
   */
  override fun goToOrderingProduct(
    boundCatalogId: BoundData<String>,
    distributionChannel: DistributionChannel,
    type: MenuType?
  ) {
    goToOrderingProductInternal(
      boundCatalogId = boundCatalogId,
      type = type,
      distributionChannel = distributionChannel,
      navigationBehaviour = OrderingNavigationBehaviour()
    )
  }

  override fun goToOrderingOffer(offerId: String) {
    navDelegate.replaceBottomSlideOverlay(OrderingOfferCardFragment.create(offerId))
  }

  override fun goToOrderingLoyaltyOffer(boundOfferId: BoundData<String>) {
    // The loyalty card is created with null as its second argument, which differs from the plain
    // offer card that takes only the id.
    navDelegate.replaceBottomSlideOverlay(OrderingLoyaltyOfferCardFragment.create(boundOfferId, null))
  }

  override fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>> {
    return goToRestaurantSelect(true, false)
  }

  override fun showAddressAlert(address: String) {
    // The alert always uses DistributionChannel.RESTAURANT, whatever channel the search was opened
    // for, and shows the given address as the place.
    navDelegate.showAlert(PlaceAlertDialogFragment.create(
      distributionChannel = DistributionChannel.RESTAURANT,
      place = address))
  }

  private fun goToOrderingProductInternal(
      boundCatalogId: BoundData<String>,
      type: MenuType?,
      rect: RectF? = null,
      productId: String? = null,
      navigationBehaviour: OrderingNavigationBehaviour,
      tag: McComboNavigationTag? = null,
      origin: OrderingNavigationOrigin = OrderingNavigationOrigin.OTHER,
      addToStack: Boolean = false,
      distributionChannel: DistributionChannel
  ) {
    // The bound catalog id is wrapped with wrapParcelable before going into Args. The other values
    // pass through unchanged, with origin becoming entryPoint and tag becoming comboTag.
    val wrapper = boundCatalogId.wrapParcelable()
    val fragment = OrderingProductCardFragment.createInstance(
      args = OrderingProductCardFragment.Args(
        data = wrapper,
        productId = productId,
        menuType = type,
        bounds = rect,
        navigationBehaviour = navigationBehaviour,
        entryPoint = origin,
        comboTag = tag,
        distributionChannel = distributionChannel))
    // The card is stacked when the caller asks for it or when isAddToStack reports it.
    navDelegate.replaceBottomSlideOverlay(
      fragment = fragment,
      addToBackStack = addToStack || isAddToStack(fragmentManager, navDelegate))
  }

  fun goToRestaurantSelect(
      showBack: Boolean,
      showClose: Boolean
  ): LiveData<Event<RestaurantShort>> {
    // The map is created in result mode and is told the overlay container id as its outer overlay
    // container.
    val mapFragment = AvailableRestaurantsMapFragment.create(
        forResult = true,
        outerOverlayContainerId = overlayContainerId
    )

    // This inspects the overlay container, not the main container. If it is empty, current is null
    // and the map replaces main immediately.
    val current = fragmentManager.findFragmentById(overlayContainerId)
    // Com um overlay de promocode aberto, fecha-o antes de abrir o mapa
    if (current is OrderingInputPromocodeOverlayFragment || current is PromoCodeProcessingOverlayFragment) {
      // replaceMain is passed to goUp as a callback, so in the promocode case the map is shown
      // from within goUp's callback rather than straight away.
      navDelegate.goUp {
        navDelegate.replaceMain(mapFragment)
      }
    }
    else {
      navDelegate.replaceMain(mapFragment)
    }
    // Callers receive the shared liveRestaurant stream rather than one tied to this map, so a
    // selection published there by any source reaches them.
    return liveRestaurant
  }
}
