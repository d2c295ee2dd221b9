/*
 * Supplies AdventOfferPreviewViewModel instances to dependency injection by taking a
 * GetAdventStateUseCase and an Analytics from their providers and passing them to the constructor.
 * get resolves both providers anew on every call. The static newInstance builds a view model from
 * ready values without any provider. Providers are stored once at construction and never replaced.
 */
package ru.ralnotra.android.feature.advent.calendar.offerpreview;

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
public final class AdventOfferPreviewViewModel_Factory implements Factory<AdventOfferPreviewViewModel> {
  private final Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public AdventOfferPreviewViewModel_Factory(
      Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getAdventStateUseCaseProvider = getAdventStateUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AdventOfferPreviewViewModel get() {
    // Providers are read here rather than in the constructor, so dependencies are resolved at each
    // request, not when the factory is made.
    return newInstance(getAdventStateUseCaseProvider.get(), analyticsProvider.get());
  }

  public static AdventOfferPreviewViewModel_Factory create(
      Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new AdventOfferPreviewViewModel_Factory(getAdventStateUseCaseProvider, analyticsProvider);
  }

  public static AdventOfferPreviewViewModel newInstance(
      GetAdventStateUseCase getAdventStateUseCase, Analytics analytics) {
    return new AdventOfferPreviewViewModel(getAdventStateUseCase, analytics);
  }
}
