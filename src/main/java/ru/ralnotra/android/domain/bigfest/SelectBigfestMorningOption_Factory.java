/*
 * Builds SelectBigfestMorningOption for Dagger. The BigfestRepository provider given to create or
 * the constructor is stored and queried once per get(), and its value is forwarded to the use
 * case.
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
public final class SelectBigfestMorningOption_Factory implements Factory<SelectBigfestMorningOption> {
  private final Provider<BigfestRepository> bigfestRepoProvider;

  public SelectBigfestMorningOption_Factory(Provider<BigfestRepository> bigfestRepoProvider) {
    this.bigfestRepoProvider = bigfestRepoProvider;
  }

  @Override
  public SelectBigfestMorningOption get() {
    // Two calls give two separate SelectBigfestMorningOption objects. Whether they share a
    // repository is up to the provider. A throwing provider aborts the call.
    return newInstance(bigfestRepoProvider.get());
  }

  public static SelectBigfestMorningOption_Factory create(
      Provider<BigfestRepository> bigfestRepoProvider) {
    return new SelectBigfestMorningOption_Factory(bigfestRepoProvider);
  }

  public static SelectBigfestMorningOption newInstance(BigfestRepository bigfestRepo) {
    return new SelectBigfestMorningOption(bigfestRepo);
  }
}
