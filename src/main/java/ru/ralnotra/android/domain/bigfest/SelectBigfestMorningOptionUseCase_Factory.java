/*
 * Builds SelectBigfestMorningOptionUseCase objects for injection, each around the
 * BigfestRepository its provider returns. The factory holds no other state.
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
public final class SelectBigfestMorningOptionUseCase_Factory implements Factory<SelectBigfestMorningOptionUseCase> {
  private final Provider<BigfestRepository> bigfestRepoProvider;

  public SelectBigfestMorningOptionUseCase_Factory(Provider<BigfestRepository> bigfestRepoProvider) {
    this.bigfestRepoProvider = bigfestRepoProvider;
  }

  @Override
  public SelectBigfestMorningOptionUseCase get() {
    // The repository is looked up on each call, and then a brand-new use case is built. Callers
    // therefore never share an instance through this factory.
    return newInstance(bigfestRepoProvider.get());
  }

  public static SelectBigfestMorningOptionUseCase_Factory create(Provider<BigfestRepository> bigfestRepoProvider) {
    return new SelectBigfestMorningOptionUseCase_Factory(bigfestRepoProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static SelectBigfestMorningOptionUseCase newInstance(BigfestRepository bigfestRepo) {
    return new SelectBigfestMorningOptionUseCase(bigfestRepo);
  }
}
