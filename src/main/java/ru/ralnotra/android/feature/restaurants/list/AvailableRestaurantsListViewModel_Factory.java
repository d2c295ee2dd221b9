/*
 * Builds AvailableRestaurantsListViewModel instances for Dagger from seven providers, one for each
 * constructor argument. A factory is made through create or the constructor, and it only holds the
 * providers. Each get call asks every provider for its value at that moment and passes the values
 * to newInstance. newInstance calls the view model's constructor with the arguments in the same
 * order. Callers that already hold the dependencies can call newInstance directly and skip the
 * providers.
 */
package ru.ralnotra.android.feature.restaurants.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata annotations name nothing here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvailableRestaurantsListViewModel_Factory implements Factory<AvailableRestaurantsListViewModel> {
  /**
   * The factory keeps providers rather than instances, so no dependency is resolved until get
   * runs.
   */
  private final Provider<ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable> isBoundOrderingAvailableProvider;

  private final Provider<ru.ralnotra.android.domain.cart.ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.restaurants.RestaurantVersionPosHandler> restaurantVersionPosHandlerProvider;

  /**
   * The field name differs from its type, so only its position ties it to the view model's fifth
   * constructor parameter.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantsUseCase> getLiveAvailableShortRestaurantsUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.datasource.pref.IikoPreferences> iikoPreferencesProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory does
   * not touch the dependency graph.
   */
  public AvailableRestaurantsListViewModel_Factory(Provider<ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable> isBoundOrderingAvailableProvider, Provider<ru.ralnotra.android.domain.cart.ClearCartUseCase> clearCartUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.RestaurantVersionPosHandler> restaurantVersionPosHandlerProvider, Provider<ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantsUseCase> getLiveAvailableShortRestaurantsUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.datasource.pref.IikoPreferences> iikoPreferencesProvider) {
    this.setSelectedRestaurantIdUseCaseProvider = setSelectedRestaurantIdUseCaseProvider;
    this.isBoundOrderingAvailableProvider = isBoundOrderingAvailableProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.restaurantVersionPosHandlerProvider = restaurantVersionPosHandlerProvider;
    this.getLiveAvailableShortRestaurantsUseCaseProvider = getLiveAvailableShortRestaurantsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.iikoPreferencesProvider = iikoPreferencesProvider;
  }

  /**
   * Each call builds a new view model and never caches one. Repeated get calls therefore return
   * distinct objects, even when the providers return the same dependencies.
   */
  @Override
  public AvailableRestaurantsListViewModel get() {
    // The providers are queried left to right in constructor order. If any provider throws, the
    // remaining ones are not called and no view model is created.
    return newInstance(setSelectedRestaurantIdUseCaseProvider.get(), isBoundOrderingAvailableProvider.get(), clearCartUseCaseProvider.get(), restaurantVersionPosHandlerProvider.get(), getLiveAvailableShortRestaurantsUseCaseProvider.get(), analyticsProvider.get(), iikoPreferencesProvider.get());
  }

  /**
   * This static entry point only wraps the constructor. Its parameter order must stay the same as
   * the constructor's and newInstance's, because the three lists are matched by position, not by
   * name.
   */
  public static AvailableRestaurantsListViewModel_Factory create(Provider<ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable> isBoundOrderingAvailableProvider, Provider<ru.ralnotra.android.domain.cart.ClearCartUseCase> clearCartUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.RestaurantVersionPosHandler> restaurantVersionPosHandlerProvider, Provider<ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantsUseCase> getLiveAvailableShortRestaurantsUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.datasource.pref.IikoPreferences> iikoPreferencesProvider) {
    return new AvailableRestaurantsListViewModel_Factory(setSelectedRestaurantIdUseCaseProvider, isBoundOrderingAvailableProvider, clearCartUseCaseProvider, restaurantVersionPosHandlerProvider, getLiveAvailableShortRestaurantsUseCaseProvider, analyticsProvider, iikoPreferencesProvider);
  }

  /**
   * The arguments pass straight through in the same positions. If the view model's constructor
   * gains, loses or reorders a parameter, this list, get, create and the fields must all change
   * together.
   */
  public static AvailableRestaurantsListViewModel newInstance(ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase setSelectedRestaurantIdUseCase, ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable isBoundOrderingAvailable, ru.ralnotra.android.domain.cart.ClearCartUseCase clearCartUseCase, ru.ralnotra.android.domain.restaurants.RestaurantVersionPosHandler restaurantVersionPosHandler, ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantsUseCase getLiveAvailableShortRestaurantsUseCase, ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.datasource.pref.IikoPreferences iikoPreferences) {
    return new AvailableRestaurantsListViewModel(setSelectedRestaurantIdUseCase, isBoundOrderingAvailable, clearCartUseCase, restaurantVersionPosHandler, getLiveAvailableShortRestaurantsUseCase, analytics, iikoPreferences);
  }
}
