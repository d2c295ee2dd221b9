/*
 * Supplies SelectAdventOfferUseCase with an AdventRepository. The repository comes from a provider
 * that is held, not resolved, until get() is called. get() then forwards it to newInstance, which
 * can also be called directly when a repository is already at hand.
 */
package ru.ralnotra.android.domain.advent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means nothing here is reused between calls to get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAdventOfferUseCase_Factory implements Factory<SelectAdventOfferUseCase> {
  private final Provider<AdventRepository> adventRepositoryProvider;

  public SelectAdventOfferUseCase_Factory(Provider<AdventRepository> adventRepositoryProvider) {
    this.adventRepositoryProvider = adventRepositoryProvider;
  }

  @Override
  public SelectAdventOfferUseCase get() {
    return newInstance(adventRepositoryProvider.get());
  }

  public static SelectAdventOfferUseCase_Factory create(
      Provider<AdventRepository> adventRepositoryProvider) {
    return new SelectAdventOfferUseCase_Factory(adventRepositoryProvider);
  }

  public static SelectAdventOfferUseCase newInstance(AdventRepository adventRepository) {
    return new SelectAdventOfferUseCase(adventRepository);
  }
}
