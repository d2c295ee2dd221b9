/*
 * Builds InvalidateAwards objects from a Provider of OffersRepository. The create() method wraps
 * the provider, and each get() resolves a repository and forwards it through newInstance() to the
 * constructor.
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
public final class InvalidateAwards_Factory implements Factory<InvalidateAwards> {
  private final Provider<OffersRepository> offersRepositoryProvider;

  public InvalidateAwards_Factory(Provider<OffersRepository> offersRepositoryProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public InvalidateAwards get() {
    // No instance is kept here, so every call produces a separate InvalidateAwards.
    return newInstance(offersRepositoryProvider.get());
  }

  public static InvalidateAwards_Factory create(
      Provider<OffersRepository> offersRepositoryProvider) {
    return new InvalidateAwards_Factory(offersRepositoryProvider);
  }

  public static InvalidateAwards newInstance(OffersRepository offersRepository) {
    return new InvalidateAwards(offersRepository);
  }
}
