/*
 * Supplies GetCharityHistory objects, each built from a GetCharityState and a CharityRepository
 * taken from their providers when get is called. create wraps the providers, and newInstance is
 * the constructor call that get delegates to.
 */
package ru.ralnotra.android.domain_charity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCharityHistory_Factory implements Factory<GetCharityHistory> {
  /**
   * The GetCharityState binding carries the PerScreen scope. Within one screen component, this
   * provider can therefore hand back the same state object that other consumers receive.
   */
  private final Provider<GetCharityState> getCharityStateProvider;

  private final Provider<CharityRepository> charityRepositoryProvider;

  public GetCharityHistory_Factory(Provider<GetCharityState> getCharityStateProvider,
      Provider<CharityRepository> charityRepositoryProvider) {
    this.getCharityStateProvider = getCharityStateProvider;
    this.charityRepositoryProvider = charityRepositoryProvider;
  }

  @Override
  public GetCharityHistory get() {
    return newInstance(getCharityStateProvider.get(), charityRepositoryProvider.get());
  }

  public static GetCharityHistory_Factory create(
      Provider<GetCharityState> getCharityStateProvider,
      Provider<CharityRepository> charityRepositoryProvider) {
    return new GetCharityHistory_Factory(getCharityStateProvider, charityRepositoryProvider);
  }

  public static GetCharityHistory newInstance(GetCharityState getCharityState,
      CharityRepository charityRepository) {
    return new GetCharityHistory(getCharityState, charityRepository);
  }
}
