/*
 * Dagger factory for SharedMapViewModel, which takes the Application, a use case that fetches
 * geolocated full restaurant lists, and Analytics. get resolves the three providers on each call
 * and builds a new view model through newInstance. create and the public constructor both just
 * store the providers.
 */
package ru.ralnotra.android.feature.restaurants.map.shared;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedMapViewModel_Factory implements Factory<SharedMapViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<GetGeolocationFullRestaurantsUseCase> getGeolocationFullRestaurantsUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public SharedMapViewModel_Factory(Provider<Application> appProvider,
      Provider<GetGeolocationFullRestaurantsUseCase> getGeolocationFullRestaurantsUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.getGeolocationFullRestaurantsUseCaseProvider = getGeolocationFullRestaurantsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SharedMapViewModel get() {
    // Providers are read in constructor order (app, restaurants use case, Analytics), once per
    // call, so each returned view model is a new object.
    return newInstance(appProvider.get(), getGeolocationFullRestaurantsUseCaseProvider.get(), analyticsProvider.get());
  }

  public static SharedMapViewModel_Factory create(Provider<Application> appProvider,
      Provider<GetGeolocationFullRestaurantsUseCase> getGeolocationFullRestaurantsUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new SharedMapViewModel_Factory(appProvider, getGeolocationFullRestaurantsUseCaseProvider, analyticsProvider);
  }

  /**
   * Takes the dependencies directly, so any caller that already holds them can build the view
   * model without providers.
   */
  public static SharedMapViewModel newInstance(Application app,
      GetGeolocationFullRestaurantsUseCase getGeolocationFullRestaurantsUseCase,
      Analytics analytics) {
    return new SharedMapViewModel(app, getGeolocationFullRestaurantsUseCase, analytics);
  }
}
