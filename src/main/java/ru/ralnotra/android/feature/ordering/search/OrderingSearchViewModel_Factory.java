/*
 * Builds OrderingSearchViewModel instances for a dependency-injection graph from eleven Provider
 * fields, one per constructor argument of the view model. The constructor or create stores the
 * providers once. Each later get() asks every provider for a value and passes the results to
 * newInstance, which calls the view model constructor in the same fixed order. newInstance can
 * also be called directly with dependencies that are already resolved, bypassing the providers.
 */
package ru.ralnotra.android.feature.ordering.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase;
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase;
import ru.ralnotra.android.domain.ordering.GetFirstCartItemEventUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOffers;
import ru.ralnotra.android.domain.ordering.GetOrderingOffersUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase;
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase;

/**
 * Implements Factory so the graph can call get() whenever it needs a view model; apart from the
 * providers the class holds no state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderingSearchViewModel_Factory implements Factory<OrderingSearchViewModel> {
  // Providers are only stored, never resolved, at construction, so building the factory creates
  // none of the dependencies.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  // Supplies GetOrderingOffersUseCase, the third constructor argument; the arguments are matched
  // by position and type, not by field name.
  private final Provider<GetOrderingOffersUseCase> getOffersProvider;

  private final Provider<GetOrderingLoyaltyOffers> getLoyaltyOffersProvider;

  // Supplies GetOrderingCatalogNodesUseCase, the fifth constructor argument of the view model.
  private final Provider<GetOrderingCatalogNodesUseCase> getBoundCatalogUseCaseProvider;

  private final Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider;

  private final Provider<GetFirstCartItemEventUseCase> getFirstCartItemEventUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  private final Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider;

  private final Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider;

  private final Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider;

  // Only stores the references; no provider is checked or called, so a null provider surfaces only
  // later, when get() dereferences it.
  public OrderingSearchViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOrderingOffersUseCase> getOffersProvider,
      Provider<GetOrderingLoyaltyOffers> getLoyaltyOffersProvider,
      Provider<GetOrderingCatalogNodesUseCase> getBoundCatalogUseCaseProvider,
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<GetFirstCartItemEventUseCase> getFirstCartItemEventUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getOffersProvider = getOffersProvider;
    this.getLoyaltyOffersProvider = getLoyaltyOffersProvider;
    this.getBoundCatalogUseCaseProvider = getBoundCatalogUseCaseProvider;
    this.updateCartItemQuantityUseCaseProvider = updateCartItemQuantityUseCaseProvider;
    this.getFirstCartItemEventUseCaseProvider = getFirstCartItemEventUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.getOrderingStateUseCaseProvider = getOrderingStateUseCaseProvider;
    this.getOffersPersonalizationInfoUseCaseProvider = getOffersPersonalizationInfoUseCaseProvider;
    this.isRestaurantBlacklistedUseCaseProvider = isRestaurantBlacklistedUseCaseProvider;
  }

  @Override
  public OrderingSearchViewModel get() {
    // Resolves every provider on each call, left to right in constructor order, so each get()
    // returns a new OrderingSearchViewModel. Whether the dependencies are shared between view
    // models depends on how each provider is bound. If any provider throws, no view model is
    // built.
    return newInstance(analyticsProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getOffersProvider.get(), getLoyaltyOffersProvider.get(), getBoundCatalogUseCaseProvider.get(), updateCartItemQuantityUseCaseProvider.get(), getFirstCartItemEventUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), getOrderingStateUseCaseProvider.get(), getOffersPersonalizationInfoUseCaseProvider.get(), isRestaurantBlacklistedUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor; its argument order must stay aligned with
  // the fields used in get().
  public static OrderingSearchViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOrderingOffersUseCase> getOffersProvider,
      Provider<GetOrderingLoyaltyOffers> getLoyaltyOffersProvider,
      Provider<GetOrderingCatalogNodesUseCase> getBoundCatalogUseCaseProvider,
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<GetFirstCartItemEventUseCase> getFirstCartItemEventUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider) {
    return new OrderingSearchViewModel_Factory(analyticsProvider, getRestaurantScheduleUseCaseProvider, getOffersProvider, getLoyaltyOffersProvider, getBoundCatalogUseCaseProvider, updateCartItemQuantityUseCaseProvider, getFirstCartItemEventUseCaseProvider, getDeliveryScheduleUseCaseProvider, getOrderingStateUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, isRestaurantBlacklistedUseCaseProvider);
  }

  // Builds the view model from dependencies that are already resolved, passing each one in the
  // same position. Reordering these parameters means changing get() and the view model constructor
  // together.
  public static OrderingSearchViewModel newInstance(Analytics analytics,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase, GetOrderingOffersUseCase getOffers,
      GetOrderingLoyaltyOffers getLoyaltyOffers,
      GetOrderingCatalogNodesUseCase getBoundCatalogUseCase,
      UpdateCartItemQuantityUseCase updateCartItemQuantityUseCase,
      GetFirstCartItemEventUseCase getFirstCartItemEventUseCase,
      GetDeliveryScheduleUseCase getDeliveryScheduleUseCase,
      GetOrderingStateUseCase getOrderingStateUseCase,
      GetOffersPersonalizationInfoUseCase getOffersPersonalizationInfoUseCase,
      IsRestaurantBlacklistedUseCase isRestaurantBlacklistedUseCase) {
    return new OrderingSearchViewModel(analytics, getRestaurantScheduleUseCase, getOffers, getLoyaltyOffers, getBoundCatalogUseCase, updateCartItemQuantityUseCase, getFirstCartItemEventUseCase, getDeliveryScheduleUseCase, getOrderingStateUseCase, getOffersPersonalizationInfoUseCase, isRestaurantBlacklistedUseCase);
  }
}
