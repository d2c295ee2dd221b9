/*
 * Supplies SelectBigfestSecretOffer to Dagger. A BigfestRepository is drawn from the stored
 * provider at each get() and handed to the constructor through newInstance.
 */
package ru.ralnotra.android.domain.bigfest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectBigfestSecretOffer_Factory implements Factory<SelectBigfestSecretOffer> {
  private final Provider<BigfestRepository> bigfestRepoProvider;

  public SelectBigfestSecretOffer_Factory(Provider<BigfestRepository> bigfestRepoProvider) {
    // Only the provider is stored. No repository is fetched until get() runs, so creating the
    // factory has no side effects on the repository.
    this.bigfestRepoProvider = bigfestRepoProvider;
  }

  @Override
  public SelectBigfestSecretOffer get() {
    return newInstance(bigfestRepoProvider.get());
  }

  public static SelectBigfestSecretOffer_Factory create(
      Provider<BigfestRepository> bigfestRepoProvider) {
    return new SelectBigfestSecretOffer_Factory(bigfestRepoProvider);
  }

  public static SelectBigfestSecretOffer newInstance(BigfestRepository bigfestRepo) {
    return new SelectBigfestSecretOffer(bigfestRepo);
  }
}
