/*
 * Builds MenuTypeViewModel instances for Dagger. The constructor or create stores three Provider
 * handles. Each get call asks them for a restaurant-schedule use case, a delivery-schedule use
 * case and an Analytics object, then hands those to newInstance, which calls the view model
 * constructor. Nothing is cached, so every get returns a new view model.
 */
package ru.ralnotra.android.feature.ordering.catalog.menutype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MenuTypeViewModel_Factory implements Factory<MenuTypeViewModel> {
  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public MenuTypeViewModel_Factory(
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MenuTypeViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order restaurant
    // schedule, delivery schedule, analytics; if one throws, the later ones are not called and no
    // view model is built.
    return newInstance(getRestaurantScheduleUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), analyticsProvider.get());
  }

  // Static counterpart of the constructor; it stores the providers without calling any of them, so
  // nothing is resolved until get runs.
  public static MenuTypeViewModel_Factory create(
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new MenuTypeViewModel_Factory(getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, analyticsProvider);
  }

  public static MenuTypeViewModel newInstance(
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetDeliveryScheduleUseCase getDeliveryScheduleUseCase, Analytics analytics) {
    // Values go to the view model constructor by position, so the parameter order here must match
    // that constructor's order.
    return new MenuTypeViewModel(getRestaurantScheduleUseCase, getDeliveryScheduleUseCase, analytics);
  }
}
