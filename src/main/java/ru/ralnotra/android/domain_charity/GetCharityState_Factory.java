/*
 * Supplies GetCharityState objects from a CharityRepository provider and an IsUserAuthorized
 * provider. get resolves both and passes them to newInstance, which calls the constructor.
 */
package ru.ralnotra.android.domain_charity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorized;

/**
 * The scope metadata records the PerScreen annotation, yet this factory still creates a new object
 * on every get. Reuse within a screen comes from the component wrapping this factory in a caching
 * provider.
 */
@ScopeMetadata("ru.ralnotra.android.common.di.annotation.PerScreen")
@QualifierMetadata
@DaggerGenerated
public final class GetCharityState_Factory implements Factory<GetCharityState> {
  private final Provider<CharityRepository> charityRepositoryProvider;

  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  public GetCharityState_Factory(Provider<CharityRepository> charityRepositoryProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    this.charityRepositoryProvider = charityRepositoryProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
  }

  @Override
  public GetCharityState get() {
    return newInstance(charityRepositoryProvider.get(), isUserAuthorizedProvider.get());
  }

  public static GetCharityState_Factory create(
      Provider<CharityRepository> charityRepositoryProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    return new GetCharityState_Factory(charityRepositoryProvider, isUserAuthorizedProvider);
  }

  public static GetCharityState newInstance(CharityRepository charityRepository,
      IsUserAuthorized isUserAuthorized) {
    return new GetCharityState(charityRepository, isUserAuthorized);
  }
}
