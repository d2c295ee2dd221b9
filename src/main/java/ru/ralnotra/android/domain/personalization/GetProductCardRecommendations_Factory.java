/*
 * Creates GetProductCardRecommendations objects. get() resolves one PersonalizationRepository from
 * the stored provider and routes it through newInstance to the constructor.
 */
package ru.ralnotra.android.domain.personalization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetProductCardRecommendations_Factory implements Factory<GetProductCardRecommendations> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  public GetProductCardRecommendations_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetProductCardRecommendations get() {
    // Delegating to newInstance means the provider path and the direct path build the object the
    // same way. Each call yields a new object.
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetProductCardRecommendations_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new GetProductCardRecommendations_Factory(personalizationRepositoryProvider);
  }

  /**
   * Usable without any provider, for example when a caller already holds the repository.
   */
  public static GetProductCardRecommendations newInstance(
      PersonalizationRepository personalizationRepository) {
    return new GetProductCardRecommendations(personalizationRepository);
  }
}
