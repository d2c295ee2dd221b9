/*
 * Dagger factory for GetOrderingContext, which combines GetMenuInformation with
 * GetCurrentTimeInSelectedCity. get() resolves both providers in that order and passes them to
 * newInstance, while create() only stores the providers. Its QualifierMetadata is empty, so both
 * dependencies come from unqualified bindings. Each get() returns a fresh instance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderingContext_Factory implements Factory<GetOrderingContext> {
  private final Provider<GetMenuInformation> getMenuInformationProvider;

  private final Provider<GetCurrentTimeInSelectedCity> getCurrentTimeInSelectedCityProvider;

  public GetOrderingContext_Factory(
      Provider<GetMenuInformation> getMenuInformationProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeInSelectedCityProvider) {
    this.getMenuInformationProvider = getMenuInformationProvider;
    this.getCurrentTimeInSelectedCityProvider = getCurrentTimeInSelectedCityProvider;
  }

  @Override
  public GetOrderingContext get() {
    // Providers are queried only here, on each call. Building the dependencies is therefore
    // deferred until a GetOrderingContext is actually requested, and it is repeated on every
    // request.
    return newInstance(getMenuInformationProvider.get(), getCurrentTimeInSelectedCityProvider.get());
  }

  public static GetOrderingContext_Factory create(
      Provider<GetMenuInformation> getMenuInformationProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeInSelectedCityProvider) {
    return new GetOrderingContext_Factory(getMenuInformationProvider, getCurrentTimeInSelectedCityProvider);
  }

  public static GetOrderingContext newInstance(GetMenuInformation getMenuInformation,
      GetCurrentTimeInSelectedCity getCurrentTimeInSelectedCity) {
    return new GetOrderingContext(getMenuInformation, getCurrentTimeInSelectedCity);
  }
}
