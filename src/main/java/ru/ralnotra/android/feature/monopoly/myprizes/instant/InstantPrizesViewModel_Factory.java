/*
 * Dagger Factory for InstantPrizesViewModel with two Providers, the instant prizes use case and
 * analytics. Nothing is resolved in the constructor; each get asks both providers and hands the
 * results to newInstance, which constructs a new view model. create is a static alias for the
 * constructor.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.instant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstantPrizesViewModel_Factory implements Factory<InstantPrizesViewModel> {
  /**
   * Asked for a value only inside get, once per view model created.
   */
  private final Provider<ru.ralnotra.android.domain.monopoly.GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public InstantPrizesViewModel_Factory(Provider<ru.ralnotra.android.domain.monopoly.GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.getInstantPrizesUseCaseProvider = getInstantPrizesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InstantPrizesViewModel get() {
    // Argument order matches newInstance: use case first, then analytics.
    return newInstance(getInstantPrizesUseCaseProvider.get(), analyticsProvider.get());
  }

  public static InstantPrizesViewModel_Factory create(Provider<ru.ralnotra.android.domain.monopoly.GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new InstantPrizesViewModel_Factory(getInstantPrizesUseCaseProvider, analyticsProvider);
  }

  public static InstantPrizesViewModel newInstance(ru.ralnotra.android.domain.monopoly.GetInstantPrizesUseCase getInstantPrizesUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    // The one place the constructor is called, so parameter changes are made here and mirrored in
    // get.
    return new InstantPrizesViewModel(getInstantPrizesUseCase, analytics);
  }
}
