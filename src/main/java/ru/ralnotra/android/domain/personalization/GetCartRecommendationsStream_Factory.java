/*
 * Produces GetCartRecommendationsStream instances for Dagger. On each get() it pulls a
 * PersonalizationRepository from its provider and passes it to the use case's constructor.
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
public final class GetCartRecommendationsStream_Factory implements Factory<GetCartRecommendationsStream> {
  /**
   * Stored as given and queried only inside get(). The constructor resolves nothing.
   */
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  public GetCartRecommendationsStream_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetCartRecommendationsStream get() {
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetCartRecommendationsStream_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    // Static wrapper around the constructor, so both paths give an equivalent factory.
    return new GetCartRecommendationsStream_Factory(personalizationRepositoryProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a repository can build the use case
   * directly.
   */
  public static GetCartRecommendationsStream newInstance(
      PersonalizationRepository personalizationRepository) {
    return new GetCartRecommendationsStream(personalizationRepository);
  }
}
