/*
 * Builds GetOffersPersonalizationInfo objects whose only dependency is an IsUserAuthorized check.
 * The factory stores the provider. Each get() resolves it and passes the result through
 * newInstance() to the constructor.
 */
package ru.ralnotra.android.domain.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorized;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOffersPersonalizationInfo_Factory implements Factory<GetOffersPersonalizationInfo> {
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  public GetOffersPersonalizationInfo_Factory(
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
  }

  @Override
  public GetOffersPersonalizationInfo get() {
    // The authorization dependency is fetched anew on every get(), so two results need not share
    // one IsUserAuthorized instance.
    return newInstance(isUserAuthorizedProvider.get());
  }

  public static GetOffersPersonalizationInfo_Factory create(
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    return new GetOffersPersonalizationInfo_Factory(isUserAuthorizedProvider);
  }

  public static GetOffersPersonalizationInfo newInstance(IsUserAuthorized isUserAuthorized) {
    return new GetOffersPersonalizationInfo(isUserAuthorized);
  }
}
