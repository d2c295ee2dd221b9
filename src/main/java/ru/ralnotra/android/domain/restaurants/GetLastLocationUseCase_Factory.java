/*
 * Supplies GetLastLocationUseCase objects. get() resolves the LocationRepository provider and
 * passes the repository to newInstance, which calls the use case constructor.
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
public final class GetLastLocationUseCase_Factory implements Factory<GetLastLocationUseCase> {
  /**
   * Stored as a provider, so the repository is fetched on each get() call rather than once when
   * the factory is made.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetLastLocationUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLastLocationUseCase get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetLastLocationUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLastLocationUseCase_Factory(locationRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller supplies, without using any provider.
   */
  public static GetLastLocationUseCase newInstance(LocationRepository locationRepository) {
    return new GetLastLocationUseCase(locationRepository);
  }
}
