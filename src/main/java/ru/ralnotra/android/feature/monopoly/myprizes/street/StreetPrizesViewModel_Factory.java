/*
 * Dagger Factory for StreetPrizesViewModel with four Providers: the Application, the street
 * collections use case, the selected city id use case and analytics. The constructor stores them
 * unresolved; each get resolves all four once and passes them in that order to newInstance, which
 * builds a new view model. create is a static alias for the constructor, and a change to the view
 * model's constructor must be mirrored in fields, constructor, get, create and newInstance.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreetPrizesViewModel_Factory implements Factory<StreetPrizesViewModel> {
  /**
   * The Application is injected like the other dependencies, through its own provider.
   */
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetStreetCollectionsUseCase> getStreetCollectionsUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * Only assigns the four providers; none is checked or resolved here.
   */
  public StreetPrizesViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStreetCollectionsUseCase> getStreetCollectionsUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.getStreetCollectionsUseCaseProvider = getStreetCollectionsUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StreetPrizesViewModel get() {
    // The four values are resolved in declaration order, and a new view model is returned on every
    // call.
    return newInstance(appProvider.get(), getStreetCollectionsUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), analyticsProvider.get());
  }

  public static StreetPrizesViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStreetCollectionsUseCase> getStreetCollectionsUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    // Takes the same four providers in the same order as the constructor.
    return new StreetPrizesViewModel_Factory(appProvider, getStreetCollectionsUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
  }

  public static StreetPrizesViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.monopoly.GetStreetCollectionsUseCase getStreetCollectionsUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    // All four parameter types differ, so a misordered call fails to compile instead of swapping
    // dependencies.
    return new StreetPrizesViewModel(app, getStreetCollectionsUseCase, getSelectedCityIdUseCase, analytics);
  }
}
