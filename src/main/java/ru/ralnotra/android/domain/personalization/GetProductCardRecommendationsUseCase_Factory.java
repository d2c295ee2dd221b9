/*
 * Supplies GetProductCardRecommendationsUseCase instances that depend on a
 * PersonalizationRepository. get() resolves the provider and passes the repository to newInstance,
 * which invokes the constructor. The factory keeps only that provider, so each call returns a
 * fresh use case.
 */
package ru.ralnotra.android.domain.personalization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductCardRecommendationsUseCase_Factory implements Factory<GetProductCardRecommendationsUseCase> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  public GetProductCardRecommendationsUseCase_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    // Storing the provider defers obtaining the repository until get() is called. Constructing the
    // factory never touches it.
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetProductCardRecommendationsUseCase get() {
    // An exception from the provider propagates unchanged, and no use case is created in that
    // case.
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetProductCardRecommendationsUseCase_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new GetProductCardRecommendationsUseCase_Factory(personalizationRepositoryProvider);
  }

  public static GetProductCardRecommendationsUseCase newInstance(
      PersonalizationRepository personalizationRepository) {
    // Lets a caller that already holds a repository skip the provider. get() relies on this
    // method, so both paths build the use case identically.
    return new GetProductCardRecommendationsUseCase(personalizationRepository);
  }
}
