/*
 * Builds PlaceAlertViewModel instances for Dagger's dependency graph from four providers. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * asks each provider for a value and hands the four results to newInstance, the one place that
 * calls the view model constructor. newInstance can also be called directly with dependencies
 * already in hand.
 */
package ru.ralnotra.android.feature.ordering.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase;
import ru.ralnotra.android.domain.delivery.SetSelectedAddressIdUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceAlertViewModel_Factory implements Factory<PlaceAlertViewModel> {
  /**
   * Each field keeps a provider rather than a resolved value, so every get call asks the provider
   * again; whether that yields a new or shared object depends on how the provider was bound.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final Provider<SetSelectedAddressIdUseCase> setSelectedAddressIdUseCaseProvider;

  private final Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2UseCaseProvider;

  public PlaceAlertViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<SetSelectedAddressIdUseCase> setSelectedAddressIdUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2UseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.setSelectedAddressIdUseCaseProvider = setSelectedAddressIdUseCaseProvider;
    this.getSuitableRestaurantAndPartner2UseCaseProvider = getSuitableRestaurantAndPartner2UseCaseProvider;
  }

  @Override
  public PlaceAlertViewModel get() {
    // Arguments must follow the view model constructor's parameter order; since the four types
    // differ, a reordering fails to compile rather than wiring the wrong object.
    return newInstance(analyticsProvider.get(), getSelectedAddressUseCaseProvider.get(), setSelectedAddressIdUseCaseProvider.get(), getSuitableRestaurantAndPartner2UseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no checks, so a null provider surfaces only
   * when get dereferences it.
   */
  public static PlaceAlertViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<SetSelectedAddressIdUseCase> setSelectedAddressIdUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2UseCaseProvider) {
    return new PlaceAlertViewModel_Factory(analyticsProvider, getSelectedAddressUseCaseProvider, setSelectedAddressIdUseCaseProvider, getSuitableRestaurantAndPartner2UseCaseProvider);
  }

  public static PlaceAlertViewModel newInstance(Analytics analytics,
      GetSelectedAddressUseCase getSelectedAddressUseCase,
      SetSelectedAddressIdUseCase setSelectedAddressIdUseCase,
      GetSuitableRestaurantAndPartner2UseCase getSuitableRestaurantAndPartner2UseCase) {
    return new PlaceAlertViewModel(analytics, getSelectedAddressUseCase, setSelectedAddressIdUseCase, getSuitableRestaurantAndPartner2UseCase);
  }
}
