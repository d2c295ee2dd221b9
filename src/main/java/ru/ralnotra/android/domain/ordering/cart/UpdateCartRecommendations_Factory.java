/*
 * Builds UpdateCartRecommendations for Dagger from a single PersonalizationRepository. The
 * repository is resolved through its provider only when get() is called and is then passed to
 * newInstance(), which calls the constructor.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.personalization.PersonalizationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCartRecommendations_Factory implements Factory<UpdateCartRecommendations> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  public UpdateCartRecommendations_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public UpdateCartRecommendations get() {
    // Each call produces a new UpdateCartRecommendations. The repository it receives is whatever
    // the provider returns, shared or fresh according to its binding.
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static UpdateCartRecommendations_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new UpdateCartRecommendations_Factory(personalizationRepositoryProvider);
  }

  public static UpdateCartRecommendations newInstance(
      PersonalizationRepository personalizationRepository) {
    return new UpdateCartRecommendations(personalizationRepository);
  }
}
