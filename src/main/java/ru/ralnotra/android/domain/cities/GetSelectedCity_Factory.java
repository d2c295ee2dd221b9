/*
 * Builds GetSelectedCity for Dagger from two other use cases, GetSelectedCityId and GetCity,
 * rather than from a repository directly. get() resolves both providers in the order the
 * GetSelectedCity constructor declares them and passes the results on. Every call returns a new
 * GetSelectedCity.
 */
package ru.ralnotra.android.domain.cities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSelectedCity_Factory implements Factory<GetSelectedCity> {
  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  private final Provider<GetCity> getCityProvider;

  public GetSelectedCity_Factory(Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<GetCity> getCityProvider) {
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
    this.getCityProvider = getCityProvider;
  }

  @Override
  public GetSelectedCity get() {
    // The id provider is evaluated before the city provider. If either one throws, no
    // GetSelectedCity is built.
    return newInstance(getSelectedCityIdProvider.get(), getCityProvider.get());
  }

  public static GetSelectedCity_Factory create(
      Provider<GetSelectedCityId> getSelectedCityIdProvider, Provider<GetCity> getCityProvider) {
    return new GetSelectedCity_Factory(getSelectedCityIdProvider, getCityProvider);
  }

  public static GetSelectedCity newInstance(GetSelectedCityId getSelectedCityId,
      GetCity getCity) {
    // The argument order must match the GetSelectedCity constructor: the id use case first, then
    // GetCity.
    return new GetSelectedCity(getSelectedCityId, getCity);
  }
}
