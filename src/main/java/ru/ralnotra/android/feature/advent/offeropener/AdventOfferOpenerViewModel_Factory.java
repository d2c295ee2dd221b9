/*
 * Creates AdventOfferOpenerViewModel instances for dependency injection from four providers:
 * SelectAdventOfferUseCase, GetAwardsUseCase, InvalidateAwardsUseCase and Analytics. The instance
 * method get reads each provider at call time and forwards the values, in the constructor's
 * parameter order, to newInstance. newInstance is the single place here that calls the view model
 * constructor. create is a static entry point equivalent to the public constructor.
 */
package ru.ralnotra.android.feature.advent.offeropener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.advent.SelectAdventOfferUseCase;
import ru.ralnotra.android.domain.offers.GetAwardsUseCase;
import ru.ralnotra.android.domain.offers.InvalidateAwardsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdventOfferOpenerViewModel_Factory implements Factory<AdventOfferOpenerViewModel> {
  private final Provider<SelectAdventOfferUseCase> selectAdventOfferUseCaseProvider;

  private final Provider<GetAwardsUseCase> getAwardsUseCaseProvider;

  private final Provider<InvalidateAwardsUseCase> invalidateAwardsUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public AdventOfferOpenerViewModel_Factory(
      Provider<SelectAdventOfferUseCase> selectAdventOfferUseCaseProvider,
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<InvalidateAwardsUseCase> invalidateAwardsUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.selectAdventOfferUseCaseProvider = selectAdventOfferUseCaseProvider;
    this.getAwardsUseCaseProvider = getAwardsUseCaseProvider;
    this.invalidateAwardsUseCaseProvider = invalidateAwardsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AdventOfferOpenerViewModel get() {
    // Providers are resolved in argument order on every call. Adding a dependency means updating
    // the field, the constructor, create, newInstance and this call together. Because all four
    // parameter types differ, a swapped argument would not compile.
    return newInstance(selectAdventOfferUseCaseProvider.get(), getAwardsUseCaseProvider.get(), invalidateAwardsUseCaseProvider.get(), analyticsProvider.get());
  }

  public static AdventOfferOpenerViewModel_Factory create(
      Provider<SelectAdventOfferUseCase> selectAdventOfferUseCaseProvider,
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<InvalidateAwardsUseCase> invalidateAwardsUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new AdventOfferOpenerViewModel_Factory(selectAdventOfferUseCaseProvider, getAwardsUseCaseProvider, invalidateAwardsUseCaseProvider, analyticsProvider);
  }

  public static AdventOfferOpenerViewModel newInstance(
      SelectAdventOfferUseCase selectAdventOfferUseCase, GetAwardsUseCase getAwardsUseCase,
      InvalidateAwardsUseCase invalidateAwardsUseCase, Analytics analytics) {
    // Keeping construction in newInstance means both get and direct callers build the view model
    // the same way.
    return new AdventOfferOpenerViewModel(selectAdventOfferUseCase, getAwardsUseCase, invalidateAwardsUseCase, analytics);
  }
}
