/*
 * Produces GetStreetCollectionUseCase objects whose single dependency is another use case,
 * GetStreetCollectionsUseCase, not a repository. That plural use case is itself built from a
 * MonopolyRepository, as its own factory shows. This factory only resolves the provider and passes
 * the result to newInstance.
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
public final class GetStreetCollectionUseCase_Factory implements Factory<GetStreetCollectionUseCase> {
  private final Provider<GetStreetCollectionsUseCase> getStreetCollectionsUseCaseProvider;

  public GetStreetCollectionUseCase_Factory(
      Provider<GetStreetCollectionsUseCase> getStreetCollectionsUseCaseProvider) {
    this.getStreetCollectionsUseCaseProvider = getStreetCollectionsUseCaseProvider;
  }

  @Override
  public GetStreetCollectionUseCase get() {
    // Each call asks the provider again and nothing here caches the result. Whether a new
    // GetStreetCollectionsUseCase is made per call depends on that provider.
    return newInstance(getStreetCollectionsUseCaseProvider.get());
  }

  public static GetStreetCollectionUseCase_Factory create(
      Provider<GetStreetCollectionsUseCase> getStreetCollectionsUseCaseProvider) {
    return new GetStreetCollectionUseCase_Factory(getStreetCollectionsUseCaseProvider);
  }

  public static GetStreetCollectionUseCase newInstance(
      GetStreetCollectionsUseCase getStreetCollectionsUseCase) {
    return new GetStreetCollectionUseCase(getStreetCollectionsUseCase);
  }
}
