/*
 * Creates CatalogViewModel objects for Dagger from ten providers, one per constructor dependency.
 * The constructor and the static create method only store the providers, and nothing is resolved
 * until get() runs. get() asks every provider for an instance in a fixed order and hands the
 * results to newInstance, which calls the CatalogViewModel constructor with the same ten values.
 * The providers, held in final fields that are never reassigned, are the only state, so get() may
 * be called any number of times and each call builds a new view model.
 */
package ru.ralnotra.android.feature.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.banners.GetBoundBannersUseCase;
import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.catalog.GetMenuCatalogNodesUseCase;
import ru.ralnotra.android.domain.cities.GetCityUseCase;
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase;
import ru.ralnotra.android.domain.delivery.IsDeliveryAvailableUseCase;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  /**
   * Each provider field is read only in get(), so a null provider stored here goes unnoticed until
   * get() dereferences it and throws NullPointerException.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<GetMenuCatalogNodesUseCase> getBoundCatalogUseCaseProvider;

  private final Provider<GetBoundBannersUseCase> getBoundBannersUseCaseProvider;

  private final Provider<IsDeliveryAvailableUseCase> isDeliveryAvailableUseCaseProvider;

  private final Provider<GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  private final Provider<GetCityUseCase> getCityUseCaseProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory costs nothing and does not
   * resolve any dependency yet.
   */
  public CatalogViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetMenuCatalogNodesUseCase> getBoundCatalogUseCaseProvider,
      Provider<GetBoundBannersUseCase> getBoundBannersUseCaseProvider,
      Provider<IsDeliveryAvailableUseCase> isDeliveryAvailableUseCaseProvider,
      Provider<GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.getBoundCatalogUseCaseProvider = getBoundCatalogUseCaseProvider;
    this.getBoundBannersUseCaseProvider = getBoundBannersUseCaseProvider;
    this.isDeliveryAvailableUseCaseProvider = isDeliveryAvailableUseCaseProvider;
    this.getDeliveryTokenUseCaseProvider = getDeliveryTokenUseCaseProvider;
    this.getRestaurantsUseCaseProvider = getRestaurantsUseCaseProvider;
    this.getCityUseCaseProvider = getCityUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public CatalogViewModel get() {
    // Calls get() on every provider each time, in the order of the constructor parameters, so the
    // view model receives whatever instances the providers return at that moment. Whether those
    // instances are fresh or shared depends on each provider, not on this method.
    return newInstance(analyticsProvider.get(), getBindUseCaseProvider.get(), getBoundCatalogUseCaseProvider.get(), getBoundBannersUseCaseProvider.get(), isDeliveryAvailableUseCaseProvider.get(), getDeliveryTokenUseCaseProvider.get(), getRestaurantsUseCaseProvider.get(), getCityUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor: it returns a new factory holding the same ten providers
   * in the same order.
   */
  public static CatalogViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetMenuCatalogNodesUseCase> getBoundCatalogUseCaseProvider,
      Provider<GetBoundBannersUseCase> getBoundBannersUseCaseProvider,
      Provider<IsDeliveryAvailableUseCase> isDeliveryAvailableUseCaseProvider,
      Provider<GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new CatalogViewModel_Factory(analyticsProvider, getBindUseCaseProvider, getBoundCatalogUseCaseProvider, getBoundBannersUseCaseProvider, isDeliveryAvailableUseCaseProvider, getDeliveryTokenUseCaseProvider, getRestaurantsUseCaseProvider, getCityUseCaseProvider, getSelectedCityIdUseCaseProvider, isUserAuthorizedUseCaseProvider);
  }

  /**
   * Builds a view model from dependencies the caller already holds, bypassing the providers. get()
   * routes through here, so both paths construct the view model the same way.
   */
  public static CatalogViewModel newInstance(Analytics analytics, GetBindUseCase getBindUseCase,
      GetMenuCatalogNodesUseCase getBoundCatalogUseCase,
      GetBoundBannersUseCase getBoundBannersUseCase,
      IsDeliveryAvailableUseCase isDeliveryAvailableUseCase,
      GetDeliveryTokenUseCase getDeliveryTokenUseCase, GetRestaurantsUseCase getRestaurantsUseCase,
      GetCityUseCase getCityUseCase, GetSelectedCityIdUseCase getSelectedCityIdUseCase,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    // The returned object is new on every call, and this factory keeps no reference to it.
    return new CatalogViewModel(analytics, getBindUseCase, getBoundCatalogUseCase, getBoundBannersUseCase, isDeliveryAvailableUseCase, getDeliveryTokenUseCase, getRestaurantsUseCase, getCityUseCase, getSelectedCityIdUseCase, isUserAuthorizedUseCase);
  }
}
