/*
 * Builds CitiesViewModel instances for Dagger from ten dependency providers. The factory keeps the
 * Provider objects themselves rather than resolved values, so no dependency is looked up until
 * get() runs. Each get() then asks every provider for a value and passes the ten results, in a
 * fixed positional order, to newInstance, which calls the view model constructor. create is a
 * static entry point that wraps ten providers in a factory. newInstance lets a caller build the
 * view model directly from dependencies it already has, without any providers.
 */
package ru.ralnotra.android.feature.cities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cart.ClearCartUseCase;
import ru.ralnotra.android.domain.cities.CitiesRepository;
import ru.ralnotra.android.domain.cities.GetCitiesUseCase;
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase;
import ru.ralnotra.android.domain.cities.SetCityAutoSelectionEnabledUseCase;
import ru.ralnotra.android.domain.cities.SetSelectedCityIdUseCase;
import ru.ralnotra.android.repository.location.api.LocationRepository;
import ru.ralnotra.android.services.LocationService;

/**
 * Implements Dagger's Factory interface, so anything that expects a Provider of CitiesViewModel
 * can call get() on it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitiesViewModel_Factory implements Factory<CitiesViewModel> {
  /**
   * Held unresolved: analyticsProvider.get() and its siblings are first called inside get(), not
   * when the factory is built.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CitiesRepository> citiesRepoProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SetSelectedCityIdUseCase> setSelectedCityIdUseCaseProvider;

  private final Provider<SetCityAutoSelectionEnabledUseCase> setCityAutoSelectionEnabledUseCaseProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<GetCitiesUseCase> getCitiesUseCaseProvider;

  /**
   * Each provider is stored as passed. A null provider is accepted here and only surfaces as a
   * NullPointerException when get() dereferences it.
   */
  public CitiesViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<CitiesRepository> citiesRepoProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SetSelectedCityIdUseCase> setSelectedCityIdUseCaseProvider,
      Provider<SetCityAutoSelectionEnabledUseCase> setCityAutoSelectionEnabledUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.citiesRepoProvider = citiesRepoProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.setSelectedCityIdUseCaseProvider = setSelectedCityIdUseCaseProvider;
    this.setCityAutoSelectionEnabledUseCaseProvider = setCityAutoSelectionEnabledUseCaseProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.isCityAutoSelectionEnabledUseCaseProvider = isCityAutoSelectionEnabledUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.getCitiesUseCaseProvider = getCitiesUseCaseProvider;
  }

  /**
   * Resolves all ten providers in parameter order on every call, so two calls yield two separate
   * CitiesViewModel objects. Whether those objects share dependencies depends on how each provider
   * is bound. If any provider's get() throws, the later providers are not queried and no view
   * model is created.
   */
  @Override
  public CitiesViewModel get() {
    // Each of the ten parameter types is distinct, so putting an argument in the wrong position
    // here or in newInstance fails compilation instead of silently miswiring a dependency.
    return newInstance(analyticsProvider.get(), citiesRepoProvider.get(), locationRepositoryProvider.get(), setSelectedCityIdUseCaseProvider.get(), setCityAutoSelectionEnabledUseCaseProvider.get(), locationServiceProvider.get(), clearCartUseCaseProvider.get(), isCityAutoSelectionEnabledUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), getCitiesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor for callers that build the factory without new; it adds
   * no caching or validation.
   */
  public static CitiesViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<CitiesRepository> citiesRepoProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SetSelectedCityIdUseCase> setSelectedCityIdUseCaseProvider,
      Provider<SetCityAutoSelectionEnabledUseCase> setCityAutoSelectionEnabledUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider) {
    return new CitiesViewModel_Factory(analyticsProvider, citiesRepoProvider, locationRepositoryProvider, setSelectedCityIdUseCaseProvider, setCityAutoSelectionEnabledUseCaseProvider, locationServiceProvider, clearCartUseCaseProvider, isCityAutoSelectionEnabledUseCaseProvider, getSelectedCityIdUseCaseProvider, getCitiesUseCaseProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, bypassing providers
   * entirely. get() also goes through here, so construction happens in one place.
   */
  public static CitiesViewModel newInstance(Analytics analytics, CitiesRepository citiesRepository,
      LocationRepository locationRepository, SetSelectedCityIdUseCase setSelectedCityIdUseCase,
      SetCityAutoSelectionEnabledUseCase setCityAutoSelectionEnabledUseCase,
      LocationService locationService, ClearCartUseCase clearCartUseCase,
      IsCityAutoSelectionEnabledUseCase isCityAutoSelectionEnabledUseCase,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase, GetCitiesUseCase getCitiesUseCase) {
    // Arguments pass straight through in the same order as CitiesViewModel's constructor
    // parameters.
    return new CitiesViewModel(analytics, citiesRepository, locationRepository, setSelectedCityIdUseCase, setCityAutoSelectionEnabledUseCase, locationService, clearCartUseCase, isCityAutoSelectionEnabledUseCase, getSelectedCityIdUseCase, getCitiesUseCase);
  }
}
