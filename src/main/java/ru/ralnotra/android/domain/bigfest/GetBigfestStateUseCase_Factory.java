/*
 * Supplies GetBigfestStateUseCase instances, each wrapping the BigfestRepository that its provider
 * returns at the moment get() runs.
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
public final class GetBigfestStateUseCase_Factory implements Factory<GetBigfestStateUseCase> {
  /**
   * Held unresolved, so the repository is fetched lazily, once per get() call.
   */
  private final Provider<BigfestRepository> bigfestRepoProvider;

  public GetBigfestStateUseCase_Factory(Provider<BigfestRepository> bigfestRepoProvider) {
    this.bigfestRepoProvider = bigfestRepoProvider;
  }

  @Override
  public GetBigfestStateUseCase get() {
    // Builds a new use case on every call; nothing is cached.
    return newInstance(bigfestRepoProvider.get());
  }

  public static GetBigfestStateUseCase_Factory create(Provider<BigfestRepository> bigfestRepoProvider) {
    return new GetBigfestStateUseCase_Factory(bigfestRepoProvider);
  }

  /**
   * Plain construction path for callers that already hold a repository.
   */
  public static GetBigfestStateUseCase newInstance(BigfestRepository bigfestRepo) {
    return new GetBigfestStateUseCase(bigfestRepo);
  }
}
