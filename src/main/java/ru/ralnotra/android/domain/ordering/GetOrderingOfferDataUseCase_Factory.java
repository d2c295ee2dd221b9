/*
 * Builds GetOrderingOfferDataUseCase for Dagger from nine dependency providers. The providers are
 * stored once at construction. Every get resolves all nine and passes them through newInstance to
 * the use case constructor. The factory holds no cached instance, so two get calls yield two
 * distinct use case objects. Whether the dependencies are shared depends on how their providers
 * are bound.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.DynamicSecondsSource;
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * The empty scope metadata marks the binding unscoped, and the empty qualifier metadata means no
 * constructor parameter is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderingOfferDataUseCase_Factory implements Factory<GetOrderingOfferDataUseCase> {
  /**
   * Each provider field is final and assigned only in the constructor, so the set of providers is
   * fixed for the factory's lifetime.
   */
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<OrderingRepository> orderingRepositoryProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  private final Provider<DynamicSecondsSource> dynamicSecondsSourceProvider;

  private final Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  /**
   * The constructor does no null checks; a null provider surfaces only as a NullPointerException
   * when get first dereferences it.
   */
  public GetOrderingOfferDataUseCase_Factory(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<DynamicSecondsSource> dynamicSecondsSourceProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    // These assignments only store the providers and resolve nothing, so building the factory
    // cannot fail because a dependency instance is missing.
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
    this.getRestaurantsUseCaseProvider = getRestaurantsUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
    this.dynamicSecondsSourceProvider = dynamicSecondsSourceProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public GetOrderingOfferDataUseCase get() {
    // Calling get repeatedly resolves all nine providers again each time, so any unscoped
    // dependency is rebuilt per call. The argument order follows the use case constructor's
    // parameter list, which newInstance mirrors.
    return newInstance(getOrderingBoundDataUseCaseProvider.get(), orderingRepositoryProvider.get(), getRestaurantsUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getOrderingCatalogUseCaseProvider.get(), dynamicSecondsSourceProvider.get(), getCurrentTimeProvider.get(), getOrderingComplexProductsUseCaseProvider.get());
  }

  /**
   * This static method is equivalent to the constructor and takes the nine providers in the same
   * order.
   */
  public static GetOrderingOfferDataUseCase_Factory create(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<DynamicSecondsSource> dynamicSecondsSourceProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new GetOrderingOfferDataUseCase_Factory(getOrderingBoundDataUseCaseProvider, orderingRepositoryProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, getRestaurantScheduleUseCaseProvider, getOrderingCatalogUseCaseProvider, dynamicSecondsSourceProvider, getCurrentTimeProvider, getOrderingComplexProductsUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies and forwards them unchanged, so the use case can be built
   * without any providers. The parameter order here is the contract that both get and outside
   * callers rely on.
   */
  public static GetOrderingOfferDataUseCase newInstance(
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      OrderingRepository orderingRepository, GetRestaurantsUseCase getRestaurantsUseCase,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetOrderingCatalogUseCase getOrderingCatalogUseCase,
      DynamicSecondsSource dynamicSecondsSource,
      GetCurrentTimeInSelectedCityUseCase getCurrentTime,
      GetOrderingComplexProductsUseCase getOrderingComplexProductsUseCase) {
    // No validation or transformation happens here; every argument, including null, reaches the
    // use case constructor as it is.
    return new GetOrderingOfferDataUseCase(getOrderingBoundDataUseCase, orderingRepository, getRestaurantsUseCase, isUserAuthorizedUseCase, getRestaurantScheduleUseCase, getOrderingCatalogUseCase, dynamicSecondsSource, getCurrentTime, getOrderingComplexProductsUseCase);
  }
}
