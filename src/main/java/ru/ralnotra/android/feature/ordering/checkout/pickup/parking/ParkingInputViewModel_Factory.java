/*
 * Creates ParkingInputViewModel for dependency injection from six held providers covering
 * ordering-bound data, profile reads and updates, full restaurant lookup, setting the selected
 * pick-up type, and analytics. The constructor and create only store the providers; nothing is
 * resolved until get. Each get call resolves all six in one fixed order and passes the results
 * through newInstance to the view model constructor, so every call produces a new view model and
 * the factory itself keeps no instance.
 */
package ru.ralnotra.android.feature.ordering.checkout.pickup.parking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParkingInputViewModel_Factory implements Factory<ParkingInputViewModel> {
  /**
   * One of six provider fields, all final and assigned once in the constructor; get reads each of
   * them on every call.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.profile.UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * The parameter order here, in create and in newInstance is the same six-item sequence, so
   * changing the view model's constructor means changing all three together.
   */
  public ParkingInputViewModel_Factory(Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider, Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.profile.UpdateProfileUseCase> updateProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.setSelectedPickUpTypeUseCaseProvider = setSelectedPickUpTypeUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ParkingInputViewModel get() {
    // Arguments are evaluated left to right, so the ordering-bound data use case is obtained first
    // and analytics last; if one provider throws, the later ones are not queried and no view model
    // is built.
    return newInstance(getOrderingBoundDataUseCaseProvider.get(), getProfileUseCaseProvider.get(), updateProfileUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get(), setSelectedPickUpTypeUseCaseProvider.get(), analyticsProvider.get());
  }

  public static ParkingInputViewModel_Factory create(Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider, Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.profile.UpdateProfileUseCase> updateProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new ParkingInputViewModel_Factory(getOrderingBoundDataUseCaseProvider, getProfileUseCaseProvider, updateProfileUseCaseProvider, getFullRestaurantUseCaseProvider, setSelectedPickUpTypeUseCaseProvider, analyticsProvider);
  }

  /**
   * Bypasses the providers: a caller that already holds the six dependencies can build the view
   * model directly, in the same order the constructor takes them.
   */
  public static ParkingInputViewModel newInstance(ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase getOrderingBoundDataUseCase, ru.ralnotra.android.domain.profile.GetProfileUseCase getProfileUseCase, ru.ralnotra.android.domain.profile.UpdateProfileUseCase updateProfileUseCase, ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase getFullRestaurantUseCase, ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase setSelectedPickUpTypeUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new ParkingInputViewModel(getOrderingBoundDataUseCase, getProfileUseCase, updateProfileUseCase, getFullRestaurantUseCase, setSelectedPickUpTypeUseCase, analytics);
  }
}
