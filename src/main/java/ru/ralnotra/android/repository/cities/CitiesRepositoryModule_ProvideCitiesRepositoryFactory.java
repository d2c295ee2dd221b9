/*
 * Provides the CitiesRepository from an Application, a database handle, AppPreferences and a
 * LocationLiveData, each taken from its provider when get() runs. get() forwards the resolved
 * values and the stored module to the static provideCitiesRepository, which calls the module's
 * method and throws NullPointerException if it returns null. The factory keeps no instance; the
 * Singleton scope and the CoarseLocation qualifier in the annotations are recorded metadata, while
 * any single-instance behaviour depends on how this factory is wrapped where it is used.
 */
package ru.ralnotra.android.repository.cities;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.location.LocationLiveData;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.domain.cities.CitiesRepository;

/**
 * Records the CoarseLocation qualifier as part of this binding's metadata; this class does not act
 * on it.
 */
@DaggerGenerated
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.CoarseLocation")
@ScopeMetadata("javax.inject.Singleton")
public final class CitiesRepositoryModule_ProvideCitiesRepositoryFactory implements Factory<CitiesRepository> {
  private final CitiesRepositoryModule module;

  private final Provider<Application> appProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  /**
   * Location data source handed to the module as is; this factory never reads from it.
   */
  private final Provider<LocationLiveData> locationLiveDataProvider;

  public CitiesRepositoryModule_ProvideCitiesRepositoryFactory(CitiesRepositoryModule module,
      Provider<Application> appProvider, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<LocationLiveData> locationLiveDataProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.locationLiveDataProvider = locationLiveDataProvider;
  }

  @Override
  public CitiesRepository get() {
    // Resolves all four providers in argument order on each call; nothing is reused between calls
    // within this class.
    return provideCitiesRepository(module, appProvider.get(), mcDonaldsDbProvider.get(), appPrefsProvider.get(), locationLiveDataProvider.get());
  }

  public static CitiesRepositoryModule_ProvideCitiesRepositoryFactory create(
      CitiesRepositoryModule module, Provider<Application> appProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider, Provider<AppPreferences> appPrefsProvider,
      Provider<LocationLiveData> locationLiveDataProvider) {
    return new CitiesRepositoryModule_ProvideCitiesRepositoryFactory(module, appProvider, mcDonaldsDbProvider, appPrefsProvider, locationLiveDataProvider);
  }

  public static CitiesRepository provideCitiesRepository(CitiesRepositoryModule instance,
      Application app, McDonaldsDb mcDonaldsDb, AppPreferences appPrefs,
      LocationLiveData locationLiveData) {
    // Fails with NullPointerException rather than returning null when the module method yields no
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCitiesRepository(app, mcDonaldsDb, appPrefs, locationLiveData));
  }
}
