/*
 * Assembles an OrderingProductCardViewModel from sixteen dependencies: an analytics object, the
 * Android Application and fourteen use cases. The constructor or the static create stores one
 * Provider per dependency. get then pulls a value from every provider and hands them, in a fixed
 * order, to the static newInstance, which calls the view model constructor. Code that already
 * holds all sixteen dependencies can call newInstance directly and bypass the providers entirely.
 */
package ru.ralnotra.android.feature.ordering.product;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase;
import ru.ralnotra.android.domain.cart.GetCartProductUseCase;
import ru.ralnotra.android.domain.cart.PutCartProductUseCase;
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase;
import ru.ralnotra.android.domain.ordering.GetMatchingBoundOffersForProductUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingProductNodeUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantTimingStateUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase;
import ru.ralnotra.android.domain.ordering.recommendations.GetFullProductCardRecommendationsUseCase;
import ru.ralnotra.android.domain.profile.GetAddressesUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

/**
 * Implements Dagger's Factory, so the graph obtains the view model through get. The class is final
 * and holds only its provider fields, which never change after construction.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderingProductCardViewModel_Factory implements Factory<OrderingProductCardViewModel> {
  /**
   * One provider per constructor dependency, sixteen in all. None is consulted until get runs, so
   * creating the factory resolves nothing, and the factory keeps no resolved dependency or view
   * model between calls.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider;

  private final Provider<GetOrderingProductNodeUseCase> getOrderingProductNodeUseCaseProvider;

  private final Provider<PutCartProductUseCase> putCartProductUseCaseProvider;

  private final Provider<GetCartProductUseCase> getCartProductUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetRestaurantTimingStateUseCase> getRestaurantTimingStateUseCaseProvider;

  private final Provider<GetMatchingBoundOffersForProductUseCase> getMatchingBoundOffersForProductUseCaseProvider;

  private final Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeInSelectedCityUseCaseProvider;

  private final Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider;

  private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  private final Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider;

  /**
   * Named after recommendations rather than its type GetFullProductCardRecommendationsUseCase. The
   * matching newInstance parameter is getProductRecommendationsUseCase, so searching this file by
   * the type name alone misses these two names.
   */
  private final Provider<GetFullProductCardRecommendationsUseCase> getProductRecommendationsProvider;

  /**
   * Keeps each provider exactly as passed, with no null check. A null provider goes unnoticed here
   * and fails with a NullPointerException only when get calls it, so a wiring fault shows up when
   * the view model is first requested rather than when the factory is built.
   */
  public OrderingProductCardViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Application> appProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider,
      Provider<GetOrderingProductNodeUseCase> getOrderingProductNodeUseCaseProvider,
      Provider<PutCartProductUseCase> putCartProductUseCaseProvider,
      Provider<GetCartProductUseCase> getCartProductUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetRestaurantTimingStateUseCase> getRestaurantTimingStateUseCaseProvider,
      Provider<GetMatchingBoundOffersForProductUseCase> getMatchingBoundOffersForProductUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeInSelectedCityUseCaseProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<GetFullProductCardRecommendationsUseCase> getProductRecommendationsProvider) {
    // Each field is assigned once from the parameter of the same name. The order of these
    // assignments carries no meaning, since nothing reads the fields until get.
    this.analyticsProvider = analyticsProvider;
    this.appProvider = appProvider;
    this.getOrderingProductInfoUseCaseProvider = getOrderingProductInfoUseCaseProvider;
    this.getOrderingProductNodeUseCaseProvider = getOrderingProductNodeUseCaseProvider;
    this.putCartProductUseCaseProvider = putCartProductUseCaseProvider;
    this.getCartProductUseCaseProvider = getCartProductUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getRestaurantTimingStateUseCaseProvider = getRestaurantTimingStateUseCaseProvider;
    this.getMatchingBoundOffersForProductUseCaseProvider = getMatchingBoundOffersForProductUseCaseProvider;
    this.getCurrentTimeInSelectedCityUseCaseProvider = getCurrentTimeInSelectedCityUseCaseProvider;
    this.getOrderingStateUseCaseProvider = getOrderingStateUseCaseProvider;
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.getOffersPersonalizationInfoUseCaseProvider = getOffersPersonalizationInfoUseCaseProvider;
    this.getProductRecommendationsProvider = getProductRecommendationsProvider;
  }

  /**
   * Returns a fresh view model on every call, because nothing is cached here. Whether its
   * dependencies are shared between calls depends only on what each provider returns.
   */
  @Override
  public OrderingProductCardViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, say the seventh, the first six have already been asked, the remaining nine are
    // not, and no view model is built.
    return newInstance(analyticsProvider.get(), appProvider.get(), getOrderingProductInfoUseCaseProvider.get(), getOrderingProductNodeUseCaseProvider.get(), putCartProductUseCaseProvider.get(), getCartProductUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getRestaurantTimingStateUseCaseProvider.get(), getMatchingBoundOffersForProductUseCaseProvider.get(), getCurrentTimeInSelectedCityUseCaseProvider.get(), getOrderingStateUseCaseProvider.get(), getAddressesUseCaseProvider.get(), getOffersPersonalizationInfoUseCaseProvider.get(), getProductRecommendationsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same sixteen parameters in the same order. It
   * adds no checks and returns a new factory each time, so two calls with the same providers give
   * two independent factories.
   */
  public static OrderingProductCardViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Application> appProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider,
      Provider<GetOrderingProductNodeUseCase> getOrderingProductNodeUseCaseProvider,
      Provider<PutCartProductUseCase> putCartProductUseCaseProvider,
      Provider<GetCartProductUseCase> getCartProductUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetRestaurantTimingStateUseCase> getRestaurantTimingStateUseCaseProvider,
      Provider<GetMatchingBoundOffersForProductUseCase> getMatchingBoundOffersForProductUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeInSelectedCityUseCaseProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<GetFullProductCardRecommendationsUseCase> getProductRecommendationsProvider) {
    return new OrderingProductCardViewModel_Factory(analyticsProvider, appProvider, getOrderingProductInfoUseCaseProvider, getOrderingProductNodeUseCaseProvider, putCartProductUseCaseProvider, getCartProductUseCaseProvider, getFullRestaurantUseCaseProvider, getDeliveryScheduleUseCaseProvider, getRestaurantScheduleUseCaseProvider, getRestaurantTimingStateUseCaseProvider, getMatchingBoundOffersForProductUseCaseProvider, getCurrentTimeInSelectedCityUseCaseProvider, getOrderingStateUseCaseProvider, getAddressesUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, getProductRecommendationsProvider);
  }

  /**
   * Constructs the view model straight from ready dependencies, with no providers involved, and is
   * what get delegates to. The argument order must match the view model constructor. The compiler
   * checks each argument against its parameter type, so a swapped pair is caught only where the
   * two types are not assignable to each other.
   */
  public static OrderingProductCardViewModel newInstance(Analytics analytics, Application app,
      GetOrderingProductInfoUseCase getOrderingProductInfoUseCase,
      GetOrderingProductNodeUseCase getOrderingProductNodeUseCase,
      PutCartProductUseCase putCartProductUseCase, GetCartProductUseCase getCartProductUseCase,
      GetFullRestaurantUseCase getFullRestaurantUseCase,
      GetDeliveryScheduleUseCase getDeliveryScheduleUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetRestaurantTimingStateUseCase getRestaurantTimingStateUseCase,
      GetMatchingBoundOffersForProductUseCase getMatchingBoundOffersForProductUseCase,
      GetCurrentTimeInSelectedCityUseCase getCurrentTimeInSelectedCityUseCase,
      GetOrderingStateUseCase getOrderingStateUseCase, GetAddressesUseCase getAddressesUseCase,
      GetOffersPersonalizationInfoUseCase getOffersPersonalizationInfoUseCase,
      GetFullProductCardRecommendationsUseCase getProductRecommendationsUseCase) {
    // The recommendations use case arrives here as getProductRecommendationsUseCase and is passed
    // last, matching its place in every parameter list above.
    return new OrderingProductCardViewModel(analytics, app, getOrderingProductInfoUseCase, getOrderingProductNodeUseCase, putCartProductUseCase, getCartProductUseCase, getFullRestaurantUseCase, getDeliveryScheduleUseCase, getRestaurantScheduleUseCase, getRestaurantTimingStateUseCase, getMatchingBoundOffersForProductUseCase, getCurrentTimeInSelectedCityUseCase, getOrderingStateUseCase, getAddressesUseCase, getOffersPersonalizationInfoUseCase, getProductRecommendationsUseCase);
  }
}
