/*
 * Creates SetBigfestOnboardingShown for Dagger. The stored BigfestRepository provider is asked for
 * a repository on every get(), and that repository is passed to a newly built use case.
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
public final class SetBigfestOnboardingShown_Factory implements Factory<SetBigfestOnboardingShown> {
  private final Provider<BigfestRepository> bigfestRepositoryProvider;

  public SetBigfestOnboardingShown_Factory(
      Provider<BigfestRepository> bigfestRepositoryProvider) {
    this.bigfestRepositoryProvider = bigfestRepositoryProvider;
  }

  @Override
  public SetBigfestOnboardingShown get() {
    // No caching happens here, so each call yields a new SetBigfestOnboardingShown. Exceptions
    // from the provider propagate unchanged.
    return newInstance(bigfestRepositoryProvider.get());
  }

  public static SetBigfestOnboardingShown_Factory create(
      Provider<BigfestRepository> bigfestRepositoryProvider) {
    return new SetBigfestOnboardingShown_Factory(bigfestRepositoryProvider);
  }

  /**
   * newInstance is the only constructor call, so any change to SetBigfestOnboardingShown's
   * parameters must be matched here and in get().
   */
  public static SetBigfestOnboardingShown newInstance(BigfestRepository bigfestRepository) {
    return new SetBigfestOnboardingShown(bigfestRepository);
  }
}
