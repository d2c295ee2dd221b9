/*
 * Builds GetBigfestOnboardingDisplayControlEvent for Dagger. The stored BigfestRepository provider
 * is queried once per get(), and the result is handed to the use case through newInstance.
 */
package ru.ralnotra.android.domain.bigfest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBigfestOnboardingDisplayControlEvent_Factory implements Factory<GetBigfestOnboardingDisplayControlEvent> {
  private final Provider<BigfestRepository> bigfestRepositoryProvider;

  public GetBigfestOnboardingDisplayControlEvent_Factory(
      Provider<BigfestRepository> bigfestRepositoryProvider) {
    this.bigfestRepositoryProvider = bigfestRepositoryProvider;
  }

  @Override
  public GetBigfestOnboardingDisplayControlEvent get() {
    // Every call produces a distinct use-case object. If the repository provider throws, the
    // exception reaches the caller and nothing is constructed.
    return newInstance(bigfestRepositoryProvider.get());
  }

  public static GetBigfestOnboardingDisplayControlEvent_Factory create(
      Provider<BigfestRepository> bigfestRepositoryProvider) {
    return new GetBigfestOnboardingDisplayControlEvent_Factory(bigfestRepositoryProvider);
  }

  /**
   * Static, so component code holding a resolved BigfestRepository can build the use case
   * directly, without a provider.
   */
  public static GetBigfestOnboardingDisplayControlEvent newInstance(
      BigfestRepository bigfestRepository) {
    return new GetBigfestOnboardingDisplayControlEvent(bigfestRepository);
  }
}
