/*
 * Builds GetStreetCollectionsUseCase instances from a MonopolyRepository provider. These are the
 * objects that GetStreetCollectionUseCase_Factory passes into GetStreetCollectionUseCase. The
 * factory keeps only the provider and constructs a new use case on each get().
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStreetCollectionsUseCase_Factory implements Factory<GetStreetCollectionsUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetStreetCollectionsUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetStreetCollectionsUseCase get() {
    // The repository is fetched at call time, so an error from the provider surfaces here rather
    // than when the factory is created.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetStreetCollectionsUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetStreetCollectionsUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetStreetCollectionsUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetStreetCollectionsUseCase(monopolyRepository);
  }
}
