/*
 * Builds the Singleton-scoped LocationRepository by fetching two LocationLiveData objects, one
 * bound under the FineLocation qualifier and one under CoarseLocation, and passing them to
 * LocationRepositoryModule.provideLocationRepository. The factory itself holds no instance, so the
 * single-instance guarantee depends on whatever caches the result of its get().
 */
package ru.ralnotra.android.repository.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.location.LocationLiveData;
import ru.ralnotra.android.repository.location.api.LocationRepository;

@DaggerGenerated
@QualifierMetadata({"ru.ralnotra.android.common.di.annotation.FineLocation",
    "ru.ralnotra.android.common.di.annotation.CoarseLocation"})
@ScopeMetadata("javax.inject.Singleton")
public final class LocationRepositoryModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final LocationRepositoryModule module;
  // Both providers share the type Provider<LocationLiveData>, so only their position tells them
  // apart. The constructor, create and the static provide method all take fine before coarse, and
  // swapping the arguments would still compile but would silently exchange the two location
  // sources.
  private final Provider<LocationLiveData> fineLocationLiveDataProvider;
  private final Provider<LocationLiveData> coarseLocationLiveDataProvider;

  public LocationRepositoryModule_ProvideLocationRepositoryFactory(LocationRepositoryModule module,
      Provider<LocationLiveData> fineLocationLiveDataProvider,
      Provider<LocationLiveData> coarseLocationLiveDataProvider) {
    this.module = module;
    this.fineLocationLiveDataProvider = fineLocationLiveDataProvider;
    this.coarseLocationLiveDataProvider = coarseLocationLiveDataProvider;
  }

  @Override
  public LocationRepository get() {
    return provideLocationRepository(module, fineLocationLiveDataProvider.get(), coarseLocationLiveDataProvider.get());
  }

  public static LocationRepositoryModule_ProvideLocationRepositoryFactory create(LocationRepositoryModule module, Provider<LocationLiveData> fineLocationLiveDataProvider, Provider<LocationLiveData> coarseLocationLiveDataProvider) {
    return new LocationRepositoryModule_ProvideLocationRepositoryFactory(module, fineLocationLiveDataProvider, coarseLocationLiveDataProvider);
  }

  public static LocationRepository provideLocationRepository(LocationRepositoryModule module, LocationLiveData fineLocationLiveData, LocationLiveData coarseLocationLiveData) {
    // A null return from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLocationRepository(fineLocationLiveData, coarseLocationLiveData));
  }
}
