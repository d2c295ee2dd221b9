/*
 * Creates AwardOffersViewModel instances for Dagger from seven providers captured at construction.
 * get() asks each provider for a value, left to right, and hands the results to newInstance, which
 * calls the view model constructor, so every get() yields a new view model. create only wraps the
 * constructor, and newInstance builds the view model from ready objects without touching any
 * provider.
 */
package ru.ralnotra.android.feature.offers.awards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;
import ru.ralnotra.android.domain.offers.GetAwardsUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

/**
 * The empty scope metadata means the view model is unscoped, so nothing caches the result of
 * get(). The empty qualifier metadata means its constructor dependencies are matched by type only.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AwardOffersViewModel_Factory implements Factory<AwardOffersViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetAwardsUseCase> getAwardsUseCaseProvider;

  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider;

  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  /**
   * Providers are stored without being called or checked. A null provider shows up only as a
   * NullPointerException during the first get().
   */
  public AwardOffersViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getAwardsUseCaseProvider = getAwardsUseCaseProvider;
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.isCityOrderingAvailableProvider = isCityOrderingAvailableProvider;
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
  }

  @Override
  public AwardOffersViewModel get() {
    // Providers run in argument order. If, for example, getBindUseCaseProvider, the third, throws,
    // the last four are never called.
    return newInstance(analyticsProvider.get(), getAwardsUseCaseProvider.get(), getBindUseCaseProvider.get(), getSelectedCityUseCaseProvider.get(), isCityOrderingAvailableProvider.get(), isRestaurantOrderingAvailableProvider.get(), getFullRestaurantUseCaseProvider.get());
  }

  public static AwardOffersViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    return new AwardOffersViewModel_Factory(analyticsProvider, getAwardsUseCaseProvider, getBindUseCaseProvider, getSelectedCityUseCaseProvider, isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, getFullRestaurantUseCaseProvider);
  }

  /**
   * The parameters named getBind and getCity take the third and fourth positions. getCity receives
   * a GetSelectedCityUseCase, which matches getSelectedCityUseCaseProvider in get(). All seven
   * types are distinct, so a reordering that does not match the view model constructor fails at
   * compile time.
   */
  public static AwardOffersViewModel newInstance(Analytics analytics,
      GetAwardsUseCase getAwardsUseCase, GetBindUseCase getBind, GetSelectedCityUseCase getCity,
      IsCityOrderingAvailable isCityOrderingAvailable,
      IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
      GetFullRestaurantUseCase getFullRestaurantUseCase) {
    return new AwardOffersViewModel(analytics, getAwardsUseCase, getBind, getCity, isCityOrderingAvailable, isRestaurantOrderingAvailable, getFullRestaurantUseCase);
  }
}
