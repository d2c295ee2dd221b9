/*
 * Builds FilterPersonalOffers objects on request. It keeps a provider of
 * PersonalizationRepository, and each get() pulls a repository from that provider and passes it to
 * a new use case.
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
public final class FilterPersonalOffers_Factory implements Factory<FilterPersonalOffers> {
  /**
   * Not read until get() runs, so constructing the factory asks the repository binding for
   * nothing.
   */
  private final Provider<PersonalizationRepository> personalizationRepoProvider;

  public FilterPersonalOffers_Factory(
      Provider<PersonalizationRepository> personalizationRepoProvider) {
    this.personalizationRepoProvider = personalizationRepoProvider;
  }

  @Override
  public FilterPersonalOffers get() {
    // Every call returns a new FilterPersonalOffers. Whether its repository is shared depends on
    // how the provider is bound.
    return newInstance(personalizationRepoProvider.get());
  }

  public static FilterPersonalOffers_Factory create(
      Provider<PersonalizationRepository> personalizationRepoProvider) {
    return new FilterPersonalOffers_Factory(personalizationRepoProvider);
  }

  public static FilterPersonalOffers newInstance(PersonalizationRepository personalizationRepo) {
    return new FilterPersonalOffers(personalizationRepo);
  }
}
