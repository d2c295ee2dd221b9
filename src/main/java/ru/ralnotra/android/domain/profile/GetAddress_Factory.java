/*
 * Builds GetAddress on top of the GetAddresses use case, its only dependency, rather than directly
 * on a repository.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetAddress_Factory implements Factory<GetAddress> {
  private final Provider<GetAddresses> getAddressesProvider;

  public GetAddress_Factory(Provider<GetAddresses> getAddressesProvider) {
    this.getAddressesProvider = getAddressesProvider;
  }

  @Override
  public GetAddress get() {
    // The GetAddresses instance is fetched at call time, and every call returns a new GetAddress.
    return newInstance(getAddressesProvider.get());
  }

  public static GetAddress_Factory create(Provider<GetAddresses> getAddressesProvider) {
    return new GetAddress_Factory(getAddressesProvider);
  }

  public static GetAddress newInstance(GetAddresses getAddresses) {
    return new GetAddress(getAddresses);
  }
}
