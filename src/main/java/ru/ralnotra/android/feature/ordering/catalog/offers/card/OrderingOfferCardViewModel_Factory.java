/*
 * Builds OrderingOfferCardViewModel instances from fifteen Provider handles. They cover analytics,
 * offer data, restaurant and ordering context and state, addresses, city, product info, offer-set
 * choices and default selections, restored cart selections, distribution channel, two cart-writing
 * use cases and an OrderingOfferCardItemsCreator. The constructor or create only stores these
 * handles. Each get call asks all fifteen providers for values in field order and forwards them to
 * newInstance, which passes them on by position to the view model constructor. No view model is
 * cached, so each get returns a new one.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cart.PutCartProductUseCase;
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;
import ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingContextUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingOfferDataUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingOfferSetsChoicesInfosUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase;
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase;
import ru.ralnotra.android.domain.ordering.cart.GetCartOfferWithRestoredSelectionsUseCase;
import ru.ralnotra.android.domain.ordering.cart.PutOfferToCartUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase;
import ru.ralnotra.android.domain.profile.GetAddressesUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OrderingOfferCardViewModel_Factory implements Factory<OrderingOfferCardViewModel> {
  private final Provider<Analytics> analyticsProvider;

  // Supplies GetOrderingOfferDataUseCase; newInstance receives the value as getOfferUseCase and
  // passes it second to the view model.
  private final Provider<GetOrderingOfferDataUseCase> getOfferProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetOrderingContextUseCase> getOrderingContextUseCaseProvider;

  private final Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider;

  private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  // Two cart-writing dependencies sit here and at putOfferToCartUseCaseProvider:
  // PutCartProductUseCase from the cart domain and PutOfferToCartUseCase from the ordering cart
  // domain. They are separate types, passed as the seventh and ninth arguments.
  private final Provider<PutCartProductUseCase> putCartProductUseCaseProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<PutOfferToCartUseCase> putOfferToCartUseCaseProvider;

  private final Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider;

  // Supplies OrderingOfferCardItemsCreator, the only dependency here whose type is neither a use
  // case nor Analytics. OrderingOfferCardItemsCreator_Factory in this package builds that type
  // with no inputs.
  private final Provider<OrderingOfferCardItemsCreator> cardUiItemsCreatorProvider;

  private final Provider<GetOrderingOfferSetsChoicesInfosUseCase> getOrderingOfferSetsChoicesInfosUseCaseProvider;

  private final Provider<GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider;

  // Supplies the restored-selection cart use case, passed fourteenth; it sits next to the
  // offer-set choices and default-selection providers, which are passed twelfth and thirteenth.
  private final Provider<GetCartOfferWithRestoredSelectionsUseCase> getCartOfferWithRestoredSelectionsUseCaseProvider;

  private final Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  // No null checks: a null provider is kept and fails with a NullPointerException only on the
  // first get.
  public OrderingOfferCardViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetOrderingOfferDataUseCase> getOfferProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetOrderingContextUseCase> getOrderingContextUseCaseProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<PutCartProductUseCase> putCartProductUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<PutOfferToCartUseCase> putOfferToCartUseCaseProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider,
      Provider<OrderingOfferCardItemsCreator> cardUiItemsCreatorProvider,
      Provider<GetOrderingOfferSetsChoicesInfosUseCase> getOrderingOfferSetsChoicesInfosUseCaseProvider,
      Provider<GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider,
      Provider<GetCartOfferWithRestoredSelectionsUseCase> getCartOfferWithRestoredSelectionsUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getOfferProvider = getOfferProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getOrderingContextUseCaseProvider = getOrderingContextUseCaseProvider;
    this.getOrderingStateUseCaseProvider = getOrderingStateUseCaseProvider;
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.putCartProductUseCaseProvider = putCartProductUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.putOfferToCartUseCaseProvider = putOfferToCartUseCaseProvider;
    this.getOrderingProductInfoUseCaseProvider = getOrderingProductInfoUseCaseProvider;
    this.cardUiItemsCreatorProvider = cardUiItemsCreatorProvider;
    this.getOrderingOfferSetsChoicesInfosUseCaseProvider = getOrderingOfferSetsChoicesInfosUseCaseProvider;
    this.getOfferSetDefaultSelectionUseCaseProvider = getOfferSetDefaultSelectionUseCaseProvider;
    this.getCartOfferWithRestoredSelectionsUseCaseProvider = getCartOfferWithRestoredSelectionsUseCaseProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
  }

  @Override
  public OrderingOfferCardViewModel get() {
    // Left-to-right evaluation means the providers run in field order, from analyticsProvider to
    // getSelectedDistributionChannelUseCaseProvider; if one throws, the later ones are not asked
    // and no view model is built. Because values are passed by position, adding or reordering a
    // dependency needs the same change in the fields, the constructor, create, newInstance and
    // this call.
    return newInstance(analyticsProvider.get(), getOfferProvider.get(), getFullRestaurantUseCaseProvider.get(), getOrderingContextUseCaseProvider.get(), getOrderingStateUseCaseProvider.get(), getAddressesUseCaseProvider.get(), putCartProductUseCaseProvider.get(), getSelectedCityUseCaseProvider.get(), putOfferToCartUseCaseProvider.get(), getOrderingProductInfoUseCaseProvider.get(), cardUiItemsCreatorProvider.get(), getOrderingOfferSetsChoicesInfosUseCaseProvider.get(), getOfferSetDefaultSelectionUseCaseProvider.get(), getCartOfferWithRestoredSelectionsUseCaseProvider.get(), getSelectedDistributionChannelUseCaseProvider.get());
  }

  // Static form of the constructor that takes the same fifteen providers in the same order; like
  // the constructor, it queries none of them.
  public static OrderingOfferCardViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetOrderingOfferDataUseCase> getOfferProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetOrderingContextUseCase> getOrderingContextUseCaseProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<PutCartProductUseCase> putCartProductUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<PutOfferToCartUseCase> putOfferToCartUseCaseProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider,
      Provider<OrderingOfferCardItemsCreator> cardUiItemsCreatorProvider,
      Provider<GetOrderingOfferSetsChoicesInfosUseCase> getOrderingOfferSetsChoicesInfosUseCaseProvider,
      Provider<GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider,
      Provider<GetCartOfferWithRestoredSelectionsUseCase> getCartOfferWithRestoredSelectionsUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider) {
    return new OrderingOfferCardViewModel_Factory(analyticsProvider, getOfferProvider, getFullRestaurantUseCaseProvider, getOrderingContextUseCaseProvider, getOrderingStateUseCaseProvider, getAddressesUseCaseProvider, putCartProductUseCaseProvider, getSelectedCityUseCaseProvider, putOfferToCartUseCaseProvider, getOrderingProductInfoUseCaseProvider, cardUiItemsCreatorProvider, getOrderingOfferSetsChoicesInfosUseCaseProvider, getOfferSetDefaultSelectionUseCaseProvider, getCartOfferWithRestoredSelectionsUseCaseProvider, getSelectedDistributionChannelUseCaseProvider);
  }

  // Builds the view model straight from resolved values, so code that already holds the
  // dependencies can skip the providers. The cardUiItemsCreator parameter is where an
  // OrderingOfferCardItemsCreator instance, such as one from
  // OrderingOfferCardItemsCreator_Factory.newInstance, is handed in.
  public static OrderingOfferCardViewModel newInstance(Analytics analytics,
      GetOrderingOfferDataUseCase getOfferUseCase, GetFullRestaurantUseCase getFullRestaurantUseCase,
      GetOrderingContextUseCase getOrderingContextUseCase,
      GetOrderingStateUseCase getOrderingStateUseCase, GetAddressesUseCase getAddressesUseCase,
      PutCartProductUseCase putCartProductUseCase,
      GetSelectedCityUseCase getSelectedCityUseCase, PutOfferToCartUseCase putOfferToCartUseCase,
      GetOrderingProductInfoUseCase getOrderingProductInfoUseCase,
      OrderingOfferCardItemsCreator cardUiItemsCreator,
      GetOrderingOfferSetsChoicesInfosUseCase getOrderingOfferSetsChoicesInfosUseCase,
      GetOfferSetDefaultSelectionUseCase getOfferSetDefaultSelectionUseCase,
      GetCartOfferWithRestoredSelectionsUseCase getCartOfferWithRestoredSelectionsUseCase,
      GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase) {
    // The fifteen values reach the OrderingOfferCardViewModel constructor in parameter order, with
    // analytics first and the distribution-channel use case last.
    return new OrderingOfferCardViewModel(analytics, getOfferUseCase, getFullRestaurantUseCase, getOrderingContextUseCase, getOrderingStateUseCase, getAddressesUseCase, putCartProductUseCase, getSelectedCityUseCase, putOfferToCartUseCase, getOrderingProductInfoUseCase, cardUiItemsCreator, getOrderingOfferSetsChoicesInfosUseCase, getOfferSetDefaultSelectionUseCase, getCartOfferWithRestoredSelectionsUseCase, getSelectedDistributionChannelUseCase);
  }
}
