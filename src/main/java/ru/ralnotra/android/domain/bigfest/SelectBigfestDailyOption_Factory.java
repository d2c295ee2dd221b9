/*
 * Creates SelectBigfestDailyOption for Dagger. It keeps a BigfestRepository provider and, on each
 * get(), resolves the repository and passes it to the use-case constructor.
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
public final class SelectBigfestDailyOption_Factory implements Factory<SelectBigfestDailyOption> {
  private final Provider<BigfestRepository> bigfestRepoProvider;

  public SelectBigfestDailyOption_Factory(Provider<BigfestRepository> bigfestRepoProvider) {
    this.bigfestRepoProvider = bigfestRepoProvider;
  }

  @Override
  public SelectBigfestDailyOption get() {
    // Resolution happens here rather than at construction, so the repository is obtained only when
    // a SelectBigfestDailyOption is requested. Each request gets a new one.
    return newInstance(bigfestRepoProvider.get());
  }

  public static SelectBigfestDailyOption_Factory create(
      Provider<BigfestRepository> bigfestRepoProvider) {
    return new SelectBigfestDailyOption_Factory(bigfestRepoProvider);
  }

  public static SelectBigfestDailyOption newInstance(BigfestRepository bigfestRepo) {
    return new SelectBigfestDailyOption(bigfestRepo);
  }
}
