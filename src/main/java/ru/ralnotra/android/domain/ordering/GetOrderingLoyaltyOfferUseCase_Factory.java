/*
 * Supplies GetOrderingLoyaltyOfferUseCase objects to Dagger from seven providers. Those providers
 * cover loyalty offers, restaurants, the user authorization check, the restaurant schedule, the
 * ordering catalog, the current city time and complex products. create stores the providers. get
 * resolves each one once, in declaration order, and forwards the results to newInstance, which
 * calls the use case constructor. The only shared state is the set of final provider references,
 * so concurrent or repeated get calls each produce their own use case.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyOfferUseCase;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * The empty QualifierMetadata means none of the seven dependencies is requested with a qualifier.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetOrderingLoyaltyOfferUseCase_Factory implements Factory<GetOrderingLoyaltyOfferUseCase> {
  private final Provider<GetLoyaltyOfferUseCase> getLoyaltyOfferUseCaseProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  /**
   * This provider supplies the ordering catalog use case, whose own construction needs only a
   * PricesRepository.
   */
  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  private final Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider;

  /**
   * This is the last constructor argument, and it is also resolved last in get.
   */
  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  /**
   * The constructor stores references only and calls no provider, so building the factory triggers
   * no dependency resolution.
   */
  public GetOrderingLoyaltyOfferUseCase_Factory(
      Provider<GetLoyaltyOfferUseCase> getLoyaltyOfferUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    this.getLoyaltyOfferUseCaseProvider = getLoyaltyOfferUseCaseProvider;
    this.getRestaurantsUseCaseProvider = getRestaurantsUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public GetOrderingLoyaltyOfferUseCase get() {
    // Resolution happens at call time. A provider that throws therefore stops construction here,
    // and none of the later providers are asked.
    return newInstance(
        getLoyaltyOfferUseCaseProvider.get(), 
        getRestaurantsUseCaseProvider.get(), 
        isUserAuthorizedUseCaseProvider.get(), 
        getRestaurantScheduleUseCaseProvider.get(), 
        getOrderingCatalogUseCaseProvider.get(), 
        getCurrentTimeProvider.get(), 
        getOrderingComplexProductsUseCaseProvider.get());
  }

  public static GetOrderingLoyaltyOfferUseCase_Factory create(
      Provider<GetLoyaltyOfferUseCase> getLoyaltyOfferUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new GetOrderingLoyaltyOfferUseCase_Factory(
        getLoyaltyOfferUseCaseProvider, 
        getRestaurantsUseCaseProvider, 
        isUserAuthorizedUseCaseProvider, 
        getRestaurantScheduleUseCaseProvider, 
        getOrderingCatalogUseCaseProvider, 
        getCurrentTimeProvider, 
        getOrderingComplexProductsUseCaseProvider);
  }

  /**
   * The parameter order is loyalty offer, restaurants, authorization, schedule, catalog, time and
   * complex products, matching the use case constructor. Every type is distinct, so a reordering
   * would not compile.
   */
  public static GetOrderingLoyaltyOfferUseCase newInstance(GetLoyaltyOfferUseCase glouc,
      GetRestaurantsUseCase gruc, IsUserAuthorizedUseCase iuauc,
      GetRestaurantScheduleUseCase grsuc, GetOrderingCatalogUseCase gocuc,
      GetCurrentTimeInSelectedCityUseCase gctiscuc, GetOrderingComplexProductsUseCase gocpuc) {
    return new GetOrderingLoyaltyOfferUseCase(
        glouc, 
        gruc, 
        iuauc, 
        grsuc, 
        gocuc, 
        gctiscuc, 
        gocpuc);
  }
}
