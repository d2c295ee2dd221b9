/*
 * Creates SelectAdventOffer instances for Dagger. The single AdventRepository dependency is
 * resolved lazily through the stored provider, once per get() call, and then passed to the
 * constructor.
 */
package ru.ralnotra.android.domain.advent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAdventOffer_Factory implements Factory<SelectAdventOffer> {
  private final Provider<AdventRepository> adventRepositoryProvider;

  public SelectAdventOffer_Factory(Provider<AdventRepository> adventRepositoryProvider) {
    this.adventRepositoryProvider = adventRepositoryProvider;
  }

  @Override
  public SelectAdventOffer get() {
    // The provider is consulted here rather than in the constructor. The repository is therefore
    // not fetched until a SelectAdventOffer is actually requested.
    return newInstance(adventRepositoryProvider.get());
  }

  public static SelectAdventOffer_Factory create(
      Provider<AdventRepository> adventRepositoryProvider) {
    return new SelectAdventOffer_Factory(adventRepositoryProvider);
  }

  /**
   * newInstance is the only place the constructor is called, so a change to SelectAdventOffer's
   * parameters must be mirrored here and in get().
   */
  public static SelectAdventOffer newInstance(AdventRepository adventRepository) {
    return new SelectAdventOffer(adventRepository);
  }
}
