/*
 * Builds GetOrderingMcComboInfoUseCase for Dagger from five dependency providers. The constructor
 * or create only stores the providers. Each get call resolves all five and hands them to
 * newInstance, which calls the use case constructor in a fixed parameter order. The factory caches
 * no instance, so every get returns a new use case object. Whether the dependencies themselves are
 * shared between those objects is decided by their own providers, not here.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;

/**
 * The empty scope and qualifier metadata record that the use case binding is unscoped and that
 * none of its constructor parameters carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderingMcComboInfoUseCase_Factory implements Factory<GetOrderingMcComboInfoUseCase> {
  /**
   * Providers are held rather than resolved, so constructing the factory builds no dependency;
   * resolution waits until get.
   */
  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  private final Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  public GetOrderingMcComboInfoUseCase_Factory(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public GetOrderingMcComboInfoUseCase get() {
    // Providers are resolved left to right in constructor order, and the argument order must match
    // newInstance's parameter list, which in turn mirrors the use case constructor.
    return newInstance(getOrderingCatalogUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), isRestaurantOrderingAvailableProvider.get(), getCurrentTimeProvider.get(), getOrderingComplexProductsUseCaseProvider.get());
  }

  /**
   * This static entry point is equivalent to calling the constructor with the same five providers
   * in the same order.
   */
  public static GetOrderingMcComboInfoUseCase_Factory create(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new GetOrderingMcComboInfoUseCase_Factory(getOrderingCatalogUseCaseProvider, getRestaurantScheduleUseCaseProvider, isRestaurantOrderingAvailableProvider, getCurrentTimeProvider, getOrderingComplexProductsUseCaseProvider);
  }

  /**
   * Builds the use case from instances that are already resolved, bypassing the providers
   * entirely.
   */
  public static GetOrderingMcComboInfoUseCase newInstance(
      GetOrderingCatalogUseCase getOrderingCatalogUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
      GetCurrentTimeInSelectedCityUseCase getCurrentTime,
      GetOrderingComplexProductsUseCase getOrderingComplexProductsUseCase) {
    return new GetOrderingMcComboInfoUseCase(getOrderingCatalogUseCase, getRestaurantScheduleUseCase, isRestaurantOrderingAvailable, getCurrentTime, getOrderingComplexProductsUseCase);
  }
}
