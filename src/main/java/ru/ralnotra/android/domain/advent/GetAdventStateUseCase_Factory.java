/*
 * Supplies GetAdventStateUseCase backed by an AdventRepository. get() resolves the repository
 * provider on each call and passes the result to newInstance. create() and the public constructor
 * only store the provider.
 */
package ru.ralnotra.android.domain.advent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding: consecutive get() calls return distinct use case objects, even when the
 * repository behind them is the same.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdventStateUseCase_Factory implements Factory<GetAdventStateUseCase> {
  private final Provider<AdventRepository> adventRepoProvider;

  public GetAdventStateUseCase_Factory(Provider<AdventRepository> adventRepoProvider) {
    this.adventRepoProvider = adventRepoProvider;
  }

  @Override
  public GetAdventStateUseCase get() {
    return newInstance(adventRepoProvider.get());
  }

  public static GetAdventStateUseCase_Factory create(
      Provider<AdventRepository> adventRepoProvider) {
    return new GetAdventStateUseCase_Factory(adventRepoProvider);
  }

  public static GetAdventStateUseCase newInstance(AdventRepository adventRepo) {
    return new GetAdventStateUseCase(adventRepo);
  }
}
