/*
 * Builds AddressMapViewModel objects for dependency injection from eleven providers. The
 * dependencies are two repositories, a location service, seven use cases and analytics. The
 * constructor and create store the providers and do nothing else. Each get call asks all eleven
 * providers for a value in declaration order and passes them to newInstance, which calls the view
 * model constructor. A caller that already has the dependencies can call newInstance directly. No
 * built view model is kept, so every get call builds a new one. Adding a dependency means changing
 * the fields, the constructor, create, get and newInstance together, in matching order.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cities.CitiesRepository;
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase;
import ru.ralnotra.android.domain.delivery.SearchAddressUseCase;
import ru.ralnotra.android.domain.delivery.SetSelectedAddressIdUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase;
import ru.ralnotra.android.domain.profile.GetAddressUseCase;
import ru.ralnotra.android.domain.profile.UpdateAddressUseCase;
import ru.ralnotra.android.repository.location.api.LocationRepository;
import ru.ralnotra.android.services.LocationService;

/**
 * Neither metadata annotation carries a scope or qualifier value, and the class has no field
 * holding a view model, so no instance is reused.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressMapViewModel_Factory implements Factory<AddressMapViewModel> {
  /**
   * The eleven provider fields are final and set only in the constructor. Their declaration order
   * matches the argument order that get passes to newInstance.
   */
  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<CitiesRepository> citiesRepoProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider;

  /**
   * This field holds the provider for GetSuitableRestaurantAndPartner2UseCase even though its name
   * leaves out the 2. The name is used in the constructor, get and create.
   */
  private final Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider;

  private final Provider<SetSelectedAddressIdUseCase> setSelectedAddressIdUseCaseProvider;

  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private final Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

  private final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Providers are stored without checks. A null provider goes unnoticed until get calls it and a
   * NullPointerException is thrown there.
   */
  public AddressMapViewModel_Factory(Provider<LocationRepository> locationRepoProvider,
      Provider<CitiesRepository> citiesRepoProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider,
      Provider<SetSelectedAddressIdUseCase> setSelectedAddressIdUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.locationRepoProvider = locationRepoProvider;
    this.citiesRepoProvider = citiesRepoProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.isCityAutoSelectionEnabledUseCaseProvider = isCityAutoSelectionEnabledUseCaseProvider;
    this.getSuitableRestaurantAndPartnerProvider = getSuitableRestaurantAndPartnerProvider;
    this.setSelectedAddressIdUseCaseProvider = setSelectedAddressIdUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressMapViewModel get() {
    // The eleven provider calls run left to right, starting with the location repository and
    // ending with analytics. If any call throws, the later ones are skipped and no view model is
    // created.
    return newInstance(locationRepoProvider.get(), citiesRepoProvider.get(), locationServiceProvider.get(), getSelectedCityUseCaseProvider.get(), isCityAutoSelectionEnabledUseCaseProvider.get(), getSuitableRestaurantAndPartnerProvider.get(), setSelectedAddressIdUseCaseProvider.get(), getAddressUseCaseProvider.get(), searchAddressUseCaseProvider.get(), updateAddressUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * This is a static equivalent of the constructor that takes the same eleven providers in the
   * same order.
   */
  public static AddressMapViewModel_Factory create(
      Provider<LocationRepository> locationRepoProvider,
      Provider<CitiesRepository> citiesRepoProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider,
      Provider<SetSelectedAddressIdUseCase> setSelectedAddressIdUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new AddressMapViewModel_Factory(locationRepoProvider, citiesRepoProvider, locationServiceProvider, getSelectedCityUseCaseProvider, isCityAutoSelectionEnabledUseCaseProvider, getSuitableRestaurantAndPartnerProvider, setSelectedAddressIdUseCaseProvider, getAddressUseCaseProvider, searchAddressUseCaseProvider, updateAddressUseCaseProvider, analyticsProvider);
  }

  /**
   * This is the only place that calls the AddressMapViewModel constructor, so get and direct
   * callers build the view model the same way. The eleven parameter types are all different, so
   * unless one type extends another, a swapped pair of arguments fails to compile.
   */
  public static AddressMapViewModel newInstance(LocationRepository locationRepository,
      CitiesRepository citiesRepository, LocationService locationService,
      GetSelectedCityUseCase gscuc, IsCityAutoSelectionEnabledUseCase icaseuc,
      GetSuitableRestaurantAndPartner2UseCase gsrapuc, SetSelectedAddressIdUseCase ssaiuc,
      GetAddressUseCase gauc, SearchAddressUseCase sauc, UpdateAddressUseCase uauc,
      Analytics analytics) {
    return new AddressMapViewModel(locationRepository, citiesRepository, locationService, gscuc, icaseuc, gsrapuc, ssaiuc, gauc, sauc, uauc, analytics);
  }
}
