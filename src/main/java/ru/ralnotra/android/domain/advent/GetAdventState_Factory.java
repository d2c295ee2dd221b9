/*
 * Builds GetAdventState for Dagger. At each get() it draws an AdventRepository from the stored
 * provider and passes it to the GetAdventState constructor.
 */
package ru.ralnotra.android.domain.advent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata tell Dagger that GetAdventState is unscoped and that its
 * repository dependency carries no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdventState_Factory implements Factory<GetAdventState> {
  private final Provider<AdventRepository> adventRepoProvider;

  public GetAdventState_Factory(Provider<AdventRepository> adventRepoProvider) {
    this.adventRepoProvider = adventRepoProvider;
  }

  @Override
  public GetAdventState get() {
    return newInstance(adventRepoProvider.get());
  }

  public static GetAdventState_Factory create(Provider<AdventRepository> adventRepoProvider) {
    return new GetAdventState_Factory(adventRepoProvider);
  }

  public static GetAdventState newInstance(AdventRepository adventRepo) {
    return new GetAdventState(adventRepo);
  }
}
