/*
 * Builds GetLastLocation instances for Dagger from a LocationRepository provider. get resolves the
 * provider on every call and passes the repository to newInstance, which calls the constructor, so
 * this class reuses no instance.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.repository.location.api.LocationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastLocation_Factory implements Factory<GetLastLocation> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetLastLocation_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLastLocation get() {
    return newInstance(locationRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; the repository is not requested until get.
   */
  public static GetLastLocation_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLastLocation_Factory(locationRepositoryProvider);
  }

  public static GetLastLocation newInstance(LocationRepository locationRepository) {
    return new GetLastLocation(locationRepository);
  }
}
