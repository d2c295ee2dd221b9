/*
 * Builds OrderViewModel instances for Dagger's dependency graph from twelve providers covering
 * analytics, order lookup and completion, location, time, the Application, cart operations,
 * restaurant selection and schedule, and app configuration. The constructor and create only store
 * the providers. get resolves all twelve in one pass and passes the results to newInstance, which
 * alone invokes the view model constructor. Because nothing is cached here, every get call
 * produces a separate view model.
 */
package ru.ralnotra.android.feature.ordering.orders.card;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cart.ClearCartUseCase;
import ru.ralnotra.android.domain.config.AppConfigRepository;
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase;
import ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase;
import ru.ralnotra.android.domain.ordering.order.MarkOrderCompleteUseCase;
import ru.ralnotra.android.domain.ordering.order.PutOrderToCartUseCase;
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase;
import ru.ralnotra.android.repository.location.api.LocationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  /**
   * Kept as providers so that resolution is deferred until get; a provider whose binding fails
   * throws from get, not from this factory's construction.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider;

  private final Provider<MarkOrderCompleteUseCase> markOrderCompleteUseCaseProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  /**
   * Supplies the Application object itself, which newInstance passes to the view model as its app
   * argument.
   */
  private final Provider<Application> appProvider;

  private final Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<PutOrderToCartUseCase> putOrderToCartUseCaseProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  /**
   * Named appConfigProvider although it yields an AppConfigRepository; the resolved value becomes
   * the appConfig argument of newInstance.
   */
  private final Provider<AppConfigRepository> appConfigProvider;

  /**
   * Fields are assigned without null checks; a missing provider shows up only as a
   * NullPointerException when get calls it.
   */
  public OrderViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider,
      Provider<MarkOrderCompleteUseCase> markOrderCompleteUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider, Provider<Application> appProvider,
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<PutOrderToCartUseCase> putOrderToCartUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<AppConfigRepository> appConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getOrderInfoUseCaseProvider = getOrderInfoUseCaseProvider;
    this.markOrderCompleteUseCaseProvider = markOrderCompleteUseCaseProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
    this.appProvider = appProvider;
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.putOrderToCartUseCaseProvider = putOrderToCartUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.setSelectedRestaurantIdUseCaseProvider = setSelectedRestaurantIdUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OrderViewModel get() {
    // Providers are queried left to right in constructor parameter order, so any side effects of
    // resolving them happen in that order; the twelve types are all distinct, so a misplaced
    // argument is a compile error.
    return newInstance(analyticsProvider.get(), getOrderInfoUseCaseProvider.get(), markOrderCompleteUseCaseProvider.get(), locationRepositoryProvider.get(), getUtcTimeUseCaseProvider.get(), appProvider.get(), getMonopolyStatusUseCaseProvider.get(), putOrderToCartUseCaseProvider.get(), clearCartUseCaseProvider.get(), setSelectedRestaurantIdUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), appConfigProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same twelve providers in the same order and
   * returning a factory that has resolved nothing yet.
   */
  public static OrderViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider,
      Provider<MarkOrderCompleteUseCase> markOrderCompleteUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider, Provider<Application> appProvider,
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<PutOrderToCartUseCase> putOrderToCartUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<AppConfigRepository> appConfigProvider) {
    return new OrderViewModel_Factory(analyticsProvider, getOrderInfoUseCaseProvider, markOrderCompleteUseCaseProvider, locationRepositoryProvider, getUtcTimeUseCaseProvider, appProvider, getMonopolyStatusUseCaseProvider, putOrderToCartUseCaseProvider, clearCartUseCaseProvider, setSelectedRestaurantIdUseCaseProvider, getRestaurantScheduleUseCaseProvider, appConfigProvider);
  }

  /**
   * Creates the view model from values already obtained, skipping the providers entirely; each
   * call builds a new OrderViewModel.
   */
  public static OrderViewModel newInstance(Analytics analytics,
      GetOrderInfoUseCase getOrderInfoUseCase, MarkOrderCompleteUseCase markOrderCompleteUseCase,
      LocationRepository locationRepository, GetUtcTimeUseCase getUtcTimeUseCase,
      Application app, GetMonopolyStatusUseCase getMonopolyStatusUseCase,
      PutOrderToCartUseCase putOrderToCartUseCase, ClearCartUseCase clearCartUseCase,
      SetSelectedRestaurantIdUseCase setSelectedRestaurantIdUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase, AppConfigRepository appConfig) {
    // Argument order must stay in step with OrderViewModel's constructor; adding a dependency
    // means updating the field, constructor, create, get and this call together.
    return new OrderViewModel(analytics, getOrderInfoUseCase, markOrderCompleteUseCase, locationRepository, getUtcTimeUseCase, app, getMonopolyStatusUseCase, putOrderToCartUseCase, clearCartUseCase, setSelectedRestaurantIdUseCase, getRestaurantScheduleUseCase, appConfig);
  }
}
