/*
 * Builds OrderingAwardsViewModel objects for dependency injection. The five providers are stored
 * once in the constructor, and each call to get asks every provider for a value and passes the
 * results to newInstance, which calls the view model constructor. create is a static alternative
 * to the constructor. newInstance lets a caller that already holds the five dependencies build the
 * view model without any providers.
 */
package ru.ralnotra.android.feature.ordering.catalog.awards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingAwardsUseCase;
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * Both metadata annotations carry no scope or qualifier value, and the class keeps no instance
 * field, so nothing is cached between calls to get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderingAwardsViewModel_Factory implements Factory<OrderingAwardsViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetOrderingAwardsUseCase> getAwardsProvider;

  private final Provider<IsUserAuthorizedUseCase> userAuthorizedProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<GetSelectedDistributionChannelUseCase> distributionChannelProvider;

  public OrderingAwardsViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetOrderingAwardsUseCase> getAwardsProvider,
      Provider<IsUserAuthorizedUseCase> userAuthorizedProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> distributionChannelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getAwardsProvider = getAwardsProvider;
    this.userAuthorizedProvider = userAuthorizedProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.distributionChannelProvider = distributionChannelProvider;
  }

  @Override
  public OrderingAwardsViewModel get() {
    // Each call builds a new view model. The providers are asked from left to right, so if one
    // throws, the later ones are never asked and no view model is built. A null provider is only
    // noticed here, as a NullPointerException, because the constructor stores providers without
    // checking them.
    return newInstance(analyticsProvider.get(), getAwardsProvider.get(), userAuthorizedProvider.get(), getSelectedCityUseCaseProvider.get(), distributionChannelProvider.get());
  }

  public static OrderingAwardsViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<GetOrderingAwardsUseCase> getAwardsProvider,
      Provider<IsUserAuthorizedUseCase> userAuthorizedProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> distributionChannelProvider) {
    return new OrderingAwardsViewModel_Factory(analyticsProvider, getAwardsProvider, userAuthorizedProvider, getSelectedCityUseCaseProvider, distributionChannelProvider);
  }

  /**
   * The argument order must match the OrderingAwardsViewModel constructor. The five parameter
   * types are all different, so swapping two arguments would normally fail to compile.
   */
  public static OrderingAwardsViewModel newInstance(Analytics analytics,
      GetOrderingAwardsUseCase goauc, IsUserAuthorizedUseCase iuauc,
      GetSelectedCityUseCase gscuc, GetSelectedDistributionChannelUseCase gsdcuc) {
    return new OrderingAwardsViewModel(analytics, goauc, iuauc, gscuc, gsdcuc);
  }
}
