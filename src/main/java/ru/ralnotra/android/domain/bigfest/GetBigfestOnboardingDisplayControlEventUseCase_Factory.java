/*
 * Builds GetBigfestOnboardingDisplayControlEventUseCase objects for injection. get() asks its
 * provider for a BigfestRepository and hands it to the constructor through newInstance.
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
public final class GetBigfestOnboardingDisplayControlEventUseCase_Factory implements Factory<GetBigfestOnboardingDisplayControlEventUseCase> {
  private final Provider<BigfestRepository> bigfestRepositoryProvider;

  public GetBigfestOnboardingDisplayControlEventUseCase_Factory(Provider<BigfestRepository> bigfestRepositoryProvider) {
    this.bigfestRepositoryProvider = bigfestRepositoryProvider;
  }

  @Override
  public GetBigfestOnboardingDisplayControlEventUseCase get() {
    // Nothing is cached here, so each call returns a fresh use case. Whether the repository behind
    // it is shared depends on how its provider is bound.
    return newInstance(bigfestRepositoryProvider.get());
  }

  public static GetBigfestOnboardingDisplayControlEventUseCase_Factory create(Provider<BigfestRepository> bigfestRepositoryProvider) {
    return new GetBigfestOnboardingDisplayControlEventUseCase_Factory(bigfestRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static GetBigfestOnboardingDisplayControlEventUseCase newInstance(BigfestRepository bigfestRepository) {
    return new GetBigfestOnboardingDisplayControlEventUseCase(bigfestRepository);
  }
}
