/*
 * Builds CheckOfferProductSetsForOrderingUseCase objects from four use cases: ordering catalog,
 * restaurant schedule, current time in the selected city and complex ordering products. Each is
 * reached through a Provider. The providers are captured once and queried only when get() runs,
 * always in that same order, and the four results go straight into newInstance. Its output is the
 * dependency that CheckOfferForOrderingUseCase_Factory in this package asks for, so this factory
 * can sit upstream of that one.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckOfferProductSetsForOrderingUseCase_Factory implements Factory<CheckOfferProductSetsForOrderingUseCase> {
  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  // Holds the GetCurrentTimeInSelectedCityUseCase provider; its value goes in as the third
  // constructor argument.
  private final Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  public CheckOfferProductSetsForOrderingUseCase_Factory(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public CheckOfferProductSetsForOrderingUseCase get() {
    // Java evaluates these four get() calls left to right. If, say, the schedule provider throws,
    // the time and complex-products providers are never reached and no use case is created.
    return newInstance(getOrderingCatalogUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getCurrentTimeProvider.get(), getOrderingComplexProductsUseCaseProvider.get());
  }

  public static CheckOfferProductSetsForOrderingUseCase_Factory create(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new CheckOfferProductSetsForOrderingUseCase_Factory(getOrderingCatalogUseCaseProvider, getRestaurantScheduleUseCaseProvider, getCurrentTimeProvider, getOrderingComplexProductsUseCaseProvider);
  }

  // Lets callers that already hold the dependencies skip the providers. get() delegates here, so
  // both paths construct the object the same way.
  public static CheckOfferProductSetsForOrderingUseCase newInstance(
      GetOrderingCatalogUseCase getOrderingCatalogUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetCurrentTimeInSelectedCityUseCase getCurrentTimeInSelectedCityUseCase,
      GetOrderingComplexProductsUseCase getOrderingComplexProductsUseCase) {
    return new CheckOfferProductSetsForOrderingUseCase(getOrderingCatalogUseCase, getRestaurantScheduleUseCase, getCurrentTimeInSelectedCityUseCase, getOrderingComplexProductsUseCase);
  }
}
