/*
 * Produces SelectBigfestDailyOptionUseCase instances on demand. get() fetches a BigfestRepository
 * from the stored provider and passes it to newInstance, which calls the constructor.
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
public final class SelectBigfestDailyOptionUseCase_Factory implements Factory<SelectBigfestDailyOptionUseCase> {
  /**
   * This provider is the only reference the factory keeps; nothing else is stored between calls.
   */
  private final Provider<BigfestRepository> bigfestRepoProvider;

  public SelectBigfestDailyOptionUseCase_Factory(Provider<BigfestRepository> bigfestRepoProvider) {
    this.bigfestRepoProvider = bigfestRepoProvider;
  }

  @Override
  public SelectBigfestDailyOptionUseCase get() {
    // Every call yields a new use case object.
    return newInstance(bigfestRepoProvider.get());
  }

  public static SelectBigfestDailyOptionUseCase_Factory create(Provider<BigfestRepository> bigfestRepoProvider) {
    return new SelectBigfestDailyOptionUseCase_Factory(bigfestRepoProvider);
  }

  /**
   * Usable directly when a repository is already at hand.
   */
  public static SelectBigfestDailyOptionUseCase newInstance(BigfestRepository bigfestRepo) {
    return new SelectBigfestDailyOptionUseCase(bigfestRepo);
  }
}
