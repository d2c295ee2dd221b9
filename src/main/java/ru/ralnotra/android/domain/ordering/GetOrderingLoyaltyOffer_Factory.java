/*
 * Supplies GetOrderingLoyaltyOffer objects to Dagger by resolving seven providers and passing the
 * results to the constructor through newInstance, in a fixed order. The loyalty-offer lookup,
 * restaurant list, authorization check, restaurant schedule, ordering catalog, city time and
 * complex products all arrive as separate dependencies. The factory makes no decisions of its own
 * and only wires them together. Each get() creates a new instance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCity;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyOfferUseCase;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorized;

/**
 * Dagger factory for GetOrderingLoyaltyOffer. It has no qualifier, but it takes GetOrderingCatalogUseCase
 * and GetOrderingComplexProductsUseCase, which are themselves built from ordering-qualified repositories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderingLoyaltyOffer_Factory implements Factory<GetOrderingLoyaltyOffer> {
  private final Provider<GetLoyaltyOfferUseCase> getLoyaltyOfferProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsProvider;

  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  private final Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider;

  /**
   * GetOrderingMcComboInfo_Factory and GetOrderingOfferData_Factory take the same two dependency
   * types as this one: GetOrderingComplexProductsUseCase and GetCurrentTimeInSelectedCity.
   */
  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  /**
   * Only assigns fields. Because it resolves no dependency, any error in building a dependency
   * shows up only when get() runs.
   */
  public GetOrderingLoyaltyOffer_Factory(
      Provider<GetLoyaltyOfferUseCase> getLoyaltyOfferProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    this.getLoyaltyOfferProvider = getLoyaltyOfferProvider;
    this.getRestaurantsProvider = getRestaurantsProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public GetOrderingLoyaltyOffer get() {
    // Resolves the providers in constructor order: loyalty offer, restaurants, authorization,
    // schedule, ordering catalog, current time, complex products. An exception from any of them
    // aborts the call before the constructor runs.
    return newInstance(getLoyaltyOfferProvider.get(), getRestaurantsProvider.get(), isUserAuthorizedProvider.get(), getRestaurantScheduleProvider.get(), getOrderingCatalogProvider.get(), getCurrentTimeProvider.get(), getOrderingComplexProductsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. It resolves nothing.
   */
  public static GetOrderingLoyaltyOffer_Factory create(
      Provider<GetLoyaltyOfferUseCase> getLoyaltyOfferProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    return new GetOrderingLoyaltyOffer_Factory(getLoyaltyOfferProvider, getRestaurantsProvider, isUserAuthorizedProvider, getRestaurantScheduleProvider, getOrderingCatalogProvider, getCurrentTimeProvider, getOrderingComplexProductsProvider);
  }

  /**
   * Bypasses the providers and builds the use case from ready instances. All seven parameter types
   * differ, so reordering the arguments here would fail to compile rather than send a value to the
   * wrong slot.
   */
  public static GetOrderingLoyaltyOffer newInstance(GetLoyaltyOfferUseCase getLoyaltyOffer,
      GetRestaurantsUseCase getRestaurants, IsUserAuthorized isUserAuthorized,
      GetRestaurantSchedule getRestaurantSchedule, GetOrderingCatalogUseCase getOrderingCatalog,
      GetCurrentTimeInSelectedCity getCurrentTime,
      GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new GetOrderingLoyaltyOffer(getLoyaltyOffer, getRestaurants, isUserAuthorized, getRestaurantSchedule, getOrderingCatalog, getCurrentTime, getOrderingComplexProducts);
  }
}
