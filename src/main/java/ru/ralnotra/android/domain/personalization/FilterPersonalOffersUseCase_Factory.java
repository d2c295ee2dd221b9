/*
 * Creates FilterPersonalOffersUseCase objects whose single dependency is a
 * PersonalizationRepository. get() resolves the stored provider on each call and passes the
 * repository to newInstance. Nothing is cached, so each call yields a new use case.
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
public final class FilterPersonalOffersUseCase_Factory implements Factory<FilterPersonalOffersUseCase> {
  private final Provider<PersonalizationRepository> personalizationRepoProvider;

  public FilterPersonalOffersUseCase_Factory(
      Provider<PersonalizationRepository> personalizationRepoProvider) {
    // The provider is kept unresolved until get() runs, so constructing the factory does not
    // require a repository.
    this.personalizationRepoProvider = personalizationRepoProvider;
  }

  @Override
  public FilterPersonalOffersUseCase get() {
    return newInstance(personalizationRepoProvider.get());
  }

  public static FilterPersonalOffersUseCase_Factory create(
      Provider<PersonalizationRepository> personalizationRepoProvider) {
    return new FilterPersonalOffersUseCase_Factory(personalizationRepoProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, with no provider involved; get()
   * funnels through here.
   */
  public static FilterPersonalOffersUseCase newInstance(PersonalizationRepository personalizationRepo) {
    return new FilterPersonalOffersUseCase(personalizationRepo);
  }
}
