/*
 * Builds ResolveRecommendationsIntoProductsUseCase from seven dependencies: the product and
 * product node repositories, the restaurant and delivery schedule use cases, the ordering catalog,
 * the current time in the selected city and the full restaurant use case. The constructor and
 * create only store one Provider per dependency, and nothing is resolved until get() runs. get()
 * asks each Provider in turn and hands the seven results to newInstance, which calls the use case
 * constructor. Nothing is cached here, so each get() yields a new use case.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase;
import ru.ralnotra.android.domain.catalog.ProductNodeRepository;
import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

/**
 * The recorded Ordering qualifier name tells the injection framework that at least one dependency
 * of the use case is matched on that qualifier as well as on its type.
 */
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@ScopeMetadata
@DaggerGenerated
public final class ResolveRecommendationsIntoProductsUseCase_Factory implements Factory<ResolveRecommendationsIntoProductsUseCase> {
  /**
   * Providers are held instead of instances, so each get() resolves its dependencies again. None
   * is null-checked, so a null Provider only fails, with a NullPointerException, once get() calls
   * it.
   */
  private final Provider<ProductRepository> productRepoProvider;

  private final Provider<ProductNodeRepository> productNodeRepoProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  private final Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeInSelectedCityUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  public ResolveRecommendationsIntoProductsUseCase_Factory(
      Provider<ProductRepository> productRepoProvider,
      Provider<ProductNodeRepository> productNodeRepoProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeInSelectedCityUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    this.productRepoProvider = productRepoProvider;
    this.productNodeRepoProvider = productNodeRepoProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
    this.getCurrentTimeInSelectedCityUseCaseProvider = getCurrentTimeInSelectedCityUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
  }

  @Override
  public ResolveRecommendationsIntoProductsUseCase get() {
    // Calls the Providers left to right in the same order as the newInstance parameters. Every
    // parameter type differs, so an argument in the wrong slot would not compile.
    return newInstance(productRepoProvider.get(), productNodeRepoProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), getOrderingCatalogUseCaseProvider.get(), getCurrentTimeInSelectedCityUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It does no work beyond storing the seven
   * Providers, so it never touches a dependency.
   */
  public static ResolveRecommendationsIntoProductsUseCase_Factory create(
      Provider<ProductRepository> productRepoProvider,
      Provider<ProductNodeRepository> productNodeRepoProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeInSelectedCityUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    return new ResolveRecommendationsIntoProductsUseCase_Factory(productRepoProvider, productNodeRepoProvider, getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getOrderingCatalogUseCaseProvider, getCurrentTimeInSelectedCityUseCaseProvider, getFullRestaurantUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build the use case directly, without
   * Providers. The parameter order mirrors the use case constructor that it forwards to.
   */
  public static ResolveRecommendationsIntoProductsUseCase newInstance(
      ProductRepository productRepository, ProductNodeRepository productNodeRepository,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetDeliveryScheduleUseCase getDeliveryScheduleUseCase,
      GetOrderingCatalogUseCase getOrderingCatalogUseCase,
      GetCurrentTimeInSelectedCityUseCase getCurrentTimeInSelectedCityUseCase,
      GetFullRestaurantUseCase getFullRestaurantUseCase) {
    return new ResolveRecommendationsIntoProductsUseCase(productRepository, productNodeRepository, getRestaurantScheduleUseCase, getDeliveryScheduleUseCase, getOrderingCatalogUseCase, getCurrentTimeInSelectedCityUseCase, getFullRestaurantUseCase);
  }
}
