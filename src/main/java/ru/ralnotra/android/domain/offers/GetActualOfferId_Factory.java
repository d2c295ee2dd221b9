/*
 * Builds GetActualOfferId objects from a Provider of OffersRepository. The create() method wraps
 * the provider in a new factory, and each get() asks the provider for a repository and passes it
 * through newInstance() to the constructor.
 */
package ru.ralnotra.android.domain.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetActualOfferId_Factory implements Factory<GetActualOfferId> {
  private final Provider<OffersRepository> offersRepoProvider;

  public GetActualOfferId_Factory(Provider<OffersRepository> offersRepoProvider) {
    this.offersRepoProvider = offersRepoProvider;
  }

  @Override
  public GetActualOfferId get() {
    // The provider is asked again on every get() rather than once at construction, so whether two
    // results share a repository is up to that provider.
    return newInstance(offersRepoProvider.get());
  }

  public static GetActualOfferId_Factory create(Provider<OffersRepository> offersRepoProvider) {
    return new GetActualOfferId_Factory(offersRepoProvider);
  }

  public static GetActualOfferId newInstance(OffersRepository offersRepo) {
    return new GetActualOfferId(offersRepo);
  }
}
