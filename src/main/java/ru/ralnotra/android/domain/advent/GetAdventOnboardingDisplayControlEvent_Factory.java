/*
 * Supplies GetAdventOnboardingDisplayControlEvent objects to Dagger. The component passes in a
 * Provider of AdventRepository once through create or the constructor. Each get() then draws a
 * repository from that provider and hands it to the use-case constructor through newInstance.
 */
package ru.ralnotra.android.domain.advent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdventOnboardingDisplayControlEvent_Factory implements Factory<GetAdventOnboardingDisplayControlEvent> {
  private final Provider<AdventRepository> adventRepositoryProvider;

  public GetAdventOnboardingDisplayControlEvent_Factory(
      Provider<AdventRepository> adventRepositoryProvider) {
    this.adventRepositoryProvider = adventRepositoryProvider;
  }

  @Override
  public GetAdventOnboardingDisplayControlEvent get() {
    // A fresh use-case object is built on every call. Whether callers share one repository depends
    // on the provider that was passed in, not on this class.
    return newInstance(adventRepositoryProvider.get());
  }

  public static GetAdventOnboardingDisplayControlEvent_Factory create(
      Provider<AdventRepository> adventRepositoryProvider) {
    return new GetAdventOnboardingDisplayControlEvent_Factory(adventRepositoryProvider);
  }

  /**
   * Static, so component code that already holds a resolved AdventRepository can build the use
   * case without going through a provider.
   */
  public static GetAdventOnboardingDisplayControlEvent newInstance(
      AdventRepository adventRepository) {
    return new GetAdventOnboardingDisplayControlEvent(adventRepository);
  }
}
