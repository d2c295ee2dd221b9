/*
 * Provides Dagger with StreetCardViewModel instances made from the Application, analytics, the
 * street-collection use case and the selected-city-id use case. Providers are kept as given and
 * read only inside get(), which forwards one value from each to newInstance. create builds a
 * factory from providers, and newInstance builds the view model from values already in hand.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreetCardViewModel_Factory implements Factory<StreetCardViewModel> {
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetStreetCollectionUseCase> getStreetCollectionUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  /**
   * Holds references only and calls no provider, so constructing the factory touches none of the
   * dependencies.
   */
  public StreetCardViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStreetCollectionUseCase> getStreetCollectionUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.getStreetCollectionUseCaseProvider = getStreetCollectionUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
  }

  @Override
  public StreetCardViewModel get() {
    // Each call resolves all four providers anew, in argument order, and returns a new view model.
    // The factory keeps no instance between calls, and if one provider throws, the providers after
    // it are not read.
    return newInstance(appProvider.get(), analyticsProvider.get(), getStreetCollectionUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static method.
   */
  public static StreetCardViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStreetCollectionUseCase> getStreetCollectionUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    return new StreetCardViewModel_Factory(appProvider, analyticsProvider, getStreetCollectionUseCaseProvider, getSelectedCityIdUseCaseProvider);
  }

  /**
   * Builds the view model straight from the given values, with no provider involved.
   */
  public static StreetCardViewModel newInstance(android.app.Application app, ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.monopoly.GetStreetCollectionUseCase getStreetCollectionUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase) {
    return new StreetCardViewModel(app, analytics, getStreetCollectionUseCase, getSelectedCityIdUseCase);
  }
}
