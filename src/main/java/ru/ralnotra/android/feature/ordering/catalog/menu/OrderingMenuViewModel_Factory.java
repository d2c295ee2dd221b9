/*
 * Produces OrderingMenuViewModel instances for Dagger from nine providers. They supply analytics,
 * catalog nodes, cart quantity updates, app configuration, restaurant and delivery schedules,
 * monopoly status, ordering banners and the authorization check. The providers are captured once
 * through the constructor or create(). Each get() then requests a value from all nine and passes
 * them by position to newInstance, which invokes the view model constructor. No instance is held
 * between calls, so reuse of any dependency depends on the providers.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase;
import ru.ralnotra.android.domain.config.AppConfigRepository;
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingBannersUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * The scope and qualifier metadata carry no values for this factory or for any of its nine
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderingMenuViewModel_Factory implements Factory<OrderingMenuViewModel> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Holds the provider of GetOrderingCatalogNodesUseCase. newInstance receives its value under the
   * parameter name getBoundCatalogUseCase.
   */
  private final Provider<GetOrderingCatalogNodesUseCase> getBoundCatalogUseCaseProvider;

  private final Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider;

  /**
   * Supplies an AppConfigRepository, which is passed on as the appConfig argument.
   */
  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  private final Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<GetOrderingBannersUseCase> getOrderingBannersUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public OrderingMenuViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetOrderingCatalogNodesUseCase> getBoundCatalogUseCaseProvider,
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<GetOrderingBannersUseCase> getOrderingBannersUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    // Each provider is stored without being called, so constructing the factory creates no
    // dependency. A null provider surfaces only as a NullPointerException in get().
    this.analyticsProvider = analyticsProvider;
    this.getBoundCatalogUseCaseProvider = getBoundCatalogUseCaseProvider;
    this.updateCartItemQuantityUseCaseProvider = updateCartItemQuantityUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.getOrderingBannersUseCaseProvider = getOrderingBannersUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public OrderingMenuViewModel get() {
    // Values are requested left to right on every call, from Analytics to the authorization use
    // case. A provider that throws stops the chain, and the later providers are never asked.
    return newInstance(analyticsProvider.get(), getBoundCatalogUseCaseProvider.get(), updateCartItemQuantityUseCaseProvider.get(), appConfigProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), getMonopolyStatusUseCaseProvider.get(), getOrderingBannersUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static OrderingMenuViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetOrderingCatalogNodesUseCase> getBoundCatalogUseCaseProvider,
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<GetOrderingBannersUseCase> getOrderingBannersUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    // Static wrapper over the constructor with the identical argument order.
    return new OrderingMenuViewModel_Factory(analyticsProvider, getBoundCatalogUseCaseProvider, updateCartItemQuantityUseCaseProvider, appConfigProvider, getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getMonopolyStatusUseCaseProvider, getOrderingBannersUseCaseProvider, isUserAuthorizedUseCaseProvider);
  }

  public static OrderingMenuViewModel newInstance(Analytics analytics,
      GetOrderingCatalogNodesUseCase getBoundCatalogUseCase,
      UpdateCartItemQuantityUseCase updateCartItemQuantityUseCase, AppConfigRepository appConfig,
      GetRestaurantScheduleUseCase getRestaurantSchedule,
      GetDeliveryScheduleUseCase getDeliverySchedule, GetMonopolyStatusUseCase getMonopolyStatus,
      GetOrderingBannersUseCase getOrderingBanners,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    // Every parameter type differs, so an argument order that disagrees with the
    // OrderingMenuViewModel constructor is a compile error rather than a silent swap of use cases.
    return new OrderingMenuViewModel(analytics, getBoundCatalogUseCase, updateCartItemQuantityUseCase, appConfig, getRestaurantSchedule, getDeliverySchedule, getMonopolyStatus, getOrderingBanners, isUserAuthorizedUseCase);
  }
}
