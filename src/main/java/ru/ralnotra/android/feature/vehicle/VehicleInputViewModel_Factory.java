/*
 * Supplies VehicleInputViewModel objects to Dagger. get reads the vehicle-update use case and
 * analytics from their stored providers and passes them, in that order, to newInstance, which
 * calls the view model constructor. create wraps the factory constructor, and newInstance builds a
 * view model from dependencies already in hand.
 */
package ru.ralnotra.android.feature.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.profile.UpdateVehicleUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleInputViewModel_Factory implements Factory<VehicleInputViewModel> {
  private final Provider<UpdateVehicleUseCase> updateVehicleUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public VehicleInputViewModel_Factory(
      Provider<UpdateVehicleUseCase> updateVehicleUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.updateVehicleUseCaseProvider = updateVehicleUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VehicleInputViewModel get() {
    // Each get call returns a new view model, since newInstance always runs the constructor; only
    // the dependencies may be shared, depending on their providers.
    return newInstance(updateVehicleUseCaseProvider.get(), analyticsProvider.get());
  }

  public static VehicleInputViewModel_Factory create(
      Provider<UpdateVehicleUseCase> updateVehicleUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new VehicleInputViewModel_Factory(updateVehicleUseCaseProvider, analyticsProvider);
  }

  public static VehicleInputViewModel newInstance(UpdateVehicleUseCase updateVehicleUseCase,
      Analytics analytics) {
    return new VehicleInputViewModel(updateVehicleUseCase, analytics);
  }
}
