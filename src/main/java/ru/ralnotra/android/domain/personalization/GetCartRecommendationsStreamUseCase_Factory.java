/*
 * Supplies GetCartRecommendationsStreamUseCase instances backed by a PersonalizationRepository.
 * The stored provider is resolved once per get() call and the result goes to newInstance, which
 * calls the use case's constructor. No object is retained between calls.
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
public final class GetCartRecommendationsStreamUseCase_Factory implements Factory<GetCartRecommendationsStreamUseCase> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  public GetCartRecommendationsStreamUseCase_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    // Only the provider reference is stored, so no repository is requested until the first get().
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetCartRecommendationsStreamUseCase get() {
    // Whether successive calls share one repository depends on how the provider is bound. The use
    // case itself is new on every call.
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetCartRecommendationsStreamUseCase_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new GetCartRecommendationsStreamUseCase_Factory(personalizationRepositoryProvider);
  }

  public static GetCartRecommendationsStreamUseCase newInstance(
      PersonalizationRepository personalizationRepository) {
    // Direct construction path for callers holding a repository. It must take the same single
    // argument as the use case's constructor.
    return new GetCartRecommendationsStreamUseCase(personalizationRepository);
  }
}
