/*
 * Supplies SetBigfestOnboardingShownUseCase instances. get() resolves the BigfestRepository
 * provider and builds the use case through newInstance, so both paths share one construction step.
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
public final class SetBigfestOnboardingShownUseCase_Factory implements Factory<SetBigfestOnboardingShownUseCase> {
  private final Provider<BigfestRepository> bigfestRepositoryProvider;

  public SetBigfestOnboardingShownUseCase_Factory(Provider<BigfestRepository> bigfestRepositoryProvider) {
    this.bigfestRepositoryProvider = bigfestRepositoryProvider;
  }

  @Override
  public SetBigfestOnboardingShownUseCase get() {
    // Builds a fresh use case on every call. Whether the repository behind it is shared is up to
    // the provider's own binding.
    return newInstance(bigfestRepositoryProvider.get());
  }

  public static SetBigfestOnboardingShownUseCase_Factory create(Provider<BigfestRepository> bigfestRepositoryProvider) {
    return new SetBigfestOnboardingShownUseCase_Factory(bigfestRepositoryProvider);
  }

  /**
   * For callers that build the use case by hand with a repository they already hold.
   */
  public static SetBigfestOnboardingShownUseCase newInstance(BigfestRepository bigfestRepository) {
    return new SetBigfestOnboardingShownUseCase(bigfestRepository);
  }
}
