/*
 * Hands out SelectBigfestSecretOfferUseCase instances to the dependency graph. Each one is
 * constructed from a BigfestRepository drawn from the stored provider.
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
public final class SelectBigfestSecretOfferUseCase_Factory implements Factory<SelectBigfestSecretOfferUseCase> {
  /**
   * Resolved lazily inside get(), not at construction, so creating the factory never touches the
   * repository.
   */
  private final Provider<BigfestRepository> bigfestRepoProvider;

  public SelectBigfestSecretOfferUseCase_Factory(Provider<BigfestRepository> bigfestRepoProvider) {
    this.bigfestRepoProvider = bigfestRepoProvider;
  }

  @Override
  public SelectBigfestSecretOfferUseCase get() {
    // No scope is applied, so each call builds one new use case.
    return newInstance(bigfestRepoProvider.get());
  }

  /**
   * Static entry for wiring.
   */
  public static SelectBigfestSecretOfferUseCase_Factory create(Provider<BigfestRepository> bigfestRepoProvider) {
    return new SelectBigfestSecretOfferUseCase_Factory(bigfestRepoProvider);
  }

  public static SelectBigfestSecretOfferUseCase newInstance(BigfestRepository bigfestRepo) {
    return new SelectBigfestSecretOfferUseCase(bigfestRepo);
  }
}
