/*
 * Creates GetBigfestDailyActionOptions objects for Dagger. A BigfestRepository provider is stored
 * once. Each get() pulls a repository from it and passes it to the use-case constructor.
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
public final class GetBigfestDailyActionOptions_Factory implements Factory<GetBigfestDailyActionOptions> {
  private final Provider<BigfestRepository> bigfestRepoProvider;

  public GetBigfestDailyActionOptions_Factory(Provider<BigfestRepository> bigfestRepoProvider) {
    this.bigfestRepoProvider = bigfestRepoProvider;
  }

  @Override
  public GetBigfestDailyActionOptions get() {
    // No instance is cached here, so each call constructs a new GetBigfestDailyActionOptions.
    // Repository sharing depends only on the supplied provider.
    return newInstance(bigfestRepoProvider.get());
  }

  public static GetBigfestDailyActionOptions_Factory create(
      Provider<BigfestRepository> bigfestRepoProvider) {
    return new GetBigfestDailyActionOptions_Factory(bigfestRepoProvider);
  }

  public static GetBigfestDailyActionOptions newInstance(BigfestRepository bigfestRepo) {
    return new GetBigfestDailyActionOptions(bigfestRepo);
  }
}
