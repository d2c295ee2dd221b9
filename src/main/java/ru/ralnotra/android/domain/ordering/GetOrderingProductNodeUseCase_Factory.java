/*
 * Builds GetOrderingProductNodeUseCase for Dagger from nine providers that reach across catalog,
 * schedule, restaurant, cart and personalization code. The constructor and create only store the
 * providers. Get resolves all nine in constructor order and passes them through newInstance to the
 * use case. The factory caches nothing, so every get yields a new use case. Unlike the other
 * factories here, its qualifier metadata names an Ordering qualifier, so at least one dependency
 * is bound under that qualifier.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase;
import ru.ralnotra.android.domain.cart.GetCartProductsUseCase;
import ru.ralnotra.android.domain.catalog.ProductNodeRepository;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.personalization.PersonalizationRepository;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

/**
 * The qualifier entry records that one constructor parameter of the use case carries the Ordering
 * qualifier. The component must therefore supply that parameter's binding under the qualifier
 * rather than under the plain type.
 */
@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
public final class GetOrderingProductNodeUseCase_Factory implements Factory<GetOrderingProductNodeUseCase> {
  private final Provider<ProductNodeRepository> productNodeRepoProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider;

  private final Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider;

  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  /**
   * No argument is checked; a null provider fails only when get dereferences it, not when the
   * factory is built.
   */
  public GetOrderingProductNodeUseCase_Factory(
      Provider<ProductNodeRepository> productNodeRepoProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider,
      Provider<PersonalizationRepository> personalizationRepositoryProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    // Each provider is assigned once to a final field, so the factory's dependencies cannot change
    // after construction.
    this.productNodeRepoProvider = productNodeRepoProvider;
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getCartProductsUseCaseProvider = getCartProductsUseCaseProvider;
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public GetOrderingProductNodeUseCase get() {
    // All nine providers are resolved on every call, in the same order as the constructor
    // parameters, so each unscoped dependency is rebuilt per get.
    return newInstance(productNodeRepoProvider.get(), getOrderingCatalogUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get(), getCurrentTimeProvider.get(), getCartProductsUseCaseProvider.get(), personalizationRepositoryProvider.get(), getOrderingComplexProductsUseCaseProvider.get());
  }

  /**
   * This static method is the counterpart of the constructor and takes the same nine providers in
   * the same order.
   */
  public static GetOrderingProductNodeUseCase_Factory create(
      Provider<ProductNodeRepository> productNodeRepoProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider,
      Provider<PersonalizationRepository> personalizationRepositoryProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new GetOrderingProductNodeUseCase_Factory(productNodeRepoProvider, getOrderingCatalogUseCaseProvider, getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getFullRestaurantUseCaseProvider, getCurrentTimeProvider, getCartProductsUseCaseProvider, personalizationRepositoryProvider, getOrderingComplexProductsUseCaseProvider);
  }

  /**
   * Bypasses providers and qualifiers alike: the caller supplies resolved instances, and the
   * qualified dependency is passed as a plain argument of its type.
   */
  public static GetOrderingProductNodeUseCase newInstance(
      ProductNodeRepository productNodeRepo, GetOrderingCatalogUseCase getOrderingCatalogUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetDeliveryScheduleUseCase getDeliveryScheduleUseCase,
      GetFullRestaurantUseCase getFullRestaurantUseCase,
      GetCurrentTimeInSelectedCityUseCase getCurrentTime, GetCartProductsUseCase getCartProductsUseCase,
      PersonalizationRepository personalizationRepository,
      GetOrderingComplexProductsUseCase getOrderingComplexProductsUseCase) {
    // Arguments are forwarded unchanged and in constructor order; nothing here adapts or validates
    // them.
    return new GetOrderingProductNodeUseCase(productNodeRepo, getOrderingCatalogUseCase, getRestaurantScheduleUseCase, getDeliveryScheduleUseCase, getFullRestaurantUseCase, getCurrentTime, getCartProductsUseCase, personalizationRepository, getOrderingComplexProductsUseCase);
  }
}
