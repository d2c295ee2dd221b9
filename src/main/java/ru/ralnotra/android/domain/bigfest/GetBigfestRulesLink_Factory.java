/*
 * Builds GetBigfestRulesLink for Dagger. Its single dependency is the GetBigfestState use case
 * rather than a repository, resolved through the stored provider at each get().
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
public final class GetBigfestRulesLink_Factory implements Factory<GetBigfestRulesLink> {
  private final Provider<GetBigfestState> getBigfestStateProvider;

  public GetBigfestRulesLink_Factory(Provider<GetBigfestState> getBigfestStateProvider) {
    this.getBigfestStateProvider = getBigfestStateProvider;
  }

  @Override
  public GetBigfestRulesLink get() {
    // If the provider passed in is GetBigfestState_Factory, each call here also creates a new
    // GetBigfestState, which in turn draws a BigfestRepository from its own provider.
    return newInstance(getBigfestStateProvider.get());
  }

  public static GetBigfestRulesLink_Factory create(
      Provider<GetBigfestState> getBigfestStateProvider) {
    return new GetBigfestRulesLink_Factory(getBigfestStateProvider);
  }

  public static GetBigfestRulesLink newInstance(GetBigfestState getBigfestState) {
    return new GetBigfestRulesLink(getBigfestState);
  }
}
