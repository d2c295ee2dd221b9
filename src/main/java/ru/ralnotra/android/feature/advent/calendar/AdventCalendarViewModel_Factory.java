/*
 * Builds AdventCalendarViewModel instances for dependency injection, supplying a
 * GetAdventStateUseCase and an Analytics instance. create stores the two providers, and get
 * resolves them and passes the results to newInstance. newInstance calls the constructor directly
 * with values that are already resolved.
 */
package ru.ralnotra.android.feature.advent.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdventCalendarViewModel_Factory implements Factory<AdventCalendarViewModel> {
  // Keeps a provider and not the use case itself, so the use case is only resolved when get is
  // called, not when the factory is built.
  private final Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public AdventCalendarViewModel_Factory(
      Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getAdventStateUseCaseProvider = getAdventStateUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Returns a new view model on every call. The arguments follow the constructor's order, the use
  // case first and then analytics.
  @Override
  public AdventCalendarViewModel get() {
    return newInstance(getAdventStateUseCaseProvider.get(), analyticsProvider.get());
  }

  public static AdventCalendarViewModel_Factory create(
      Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new AdventCalendarViewModel_Factory(getAdventStateUseCaseProvider, analyticsProvider);
  }

  public static AdventCalendarViewModel newInstance(GetAdventStateUseCase getAdventStateUseCase,
      Analytics analytics) {
    return new AdventCalendarViewModel(getAdventStateUseCase, analytics);
  }
}
