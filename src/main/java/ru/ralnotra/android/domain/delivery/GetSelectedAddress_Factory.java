/*
 * Builds GetSelectedAddress for Dagger from five dependencies drawn from three areas. The delivery
 * package supplies GetSelectedAddressId. The profile package supplies the GetAddress and
 * GetAddresses use cases. The location layer supplies LocationRepository and LocationService.
 * get() resolves all five providers in constructor order and returns a new GetSelectedAddress on
 * each call.
 */
package ru.ralnotra.android.domain.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.profile.GetAddress;
import ru.ralnotra.android.domain.profile.GetAddresses;
import ru.ralnotra.android.repository.location.api.LocationRepository;
import ru.ralnotra.android.services.LocationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSelectedAddress_Factory implements Factory<GetSelectedAddress> {
  // This is the delivery-side use case, built by GetSelectedAddressId_Factory from a
  // DeliveryRepository. It is the first constructor argument.
  private final Provider<GetSelectedAddressId> getSelectedAddressIdProvider;

  // The profile package supplies this use case and the one in the next field.
  private final Provider<GetAddress> getAddressProvider;

  private final Provider<GetAddresses> getAddressesProvider;

  // These last two dependencies come from the location packages rather than the domain layer.
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationService> locationServiceProvider;

  public GetSelectedAddress_Factory(
      Provider<GetSelectedAddressId> getSelectedAddressIdProvider,
      Provider<GetAddress> getAddressProvider, Provider<GetAddresses> getAddressesProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationService> locationServiceProvider) {
    this.getSelectedAddressIdProvider = getSelectedAddressIdProvider;
    this.getAddressProvider = getAddressProvider;
    this.getAddressesProvider = getAddressesProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public GetSelectedAddress get() {
    // The five providers are evaluated left to right in constructor order. If one throws, the
    // later ones are not resolved and no GetSelectedAddress is created.
    return newInstance(getSelectedAddressIdProvider.get(), getAddressProvider.get(), getAddressesProvider.get(), locationRepositoryProvider.get(), locationServiceProvider.get());
  }

  public static GetSelectedAddress_Factory create(
      Provider<GetSelectedAddressId> getSelectedAddressIdProvider,
      Provider<GetAddress> getAddressProvider, Provider<GetAddresses> getAddressesProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationService> locationServiceProvider) {
    return new GetSelectedAddress_Factory(getSelectedAddressIdProvider, getAddressProvider, getAddressesProvider, locationRepositoryProvider, locationServiceProvider);
  }

  // The parameter order must match the GetSelectedAddress constructor. GetAddress and GetAddresses
  // have different types, so swapping them would not compile.
  public static GetSelectedAddress newInstance(GetSelectedAddressId getSelectedAddressId,
      GetAddress getAddress, GetAddresses getAddresses, LocationRepository locationRepository,
      LocationService locationService) {
    return new GetSelectedAddress(getSelectedAddressId, getAddress, getAddresses, locationRepository, locationService);
  }
}
