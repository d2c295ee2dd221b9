/*
 * Supplies GetBigfestState to Dagger. Each get() fetches a BigfestRepository from the stored
 * provider and passes it to the GetBigfestState constructor.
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
public final class GetBigfestState_Factory implements Factory<GetBigfestState> {
  private final Provider<BigfestRepository> bigfestRepoProvider;

  public GetBigfestState_Factory(Provider<BigfestRepository> bigfestRepoProvider) {
    this.bigfestRepoProvider = bigfestRepoProvider;
  }

  @Override
  public GetBigfestState get() {
    // A new GetBigfestState is returned per call. GetBigfestRulesLink_Factory can sit on top of
    // this, so each rules-link object receives its own state object when wired that way.
    return newInstance(bigfestRepoProvider.get());
  }

  public static GetBigfestState_Factory create(Provider<BigfestRepository> bigfestRepoProvider) {
    return new GetBigfestState_Factory(bigfestRepoProvider);
  }

  public static GetBigfestState newInstance(BigfestRepository bigfestRepo) {
    return new GetBigfestState(bigfestRepo);
  }
}
