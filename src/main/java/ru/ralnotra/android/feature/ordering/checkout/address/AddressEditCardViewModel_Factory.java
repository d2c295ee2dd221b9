/*
 * Builds AddressEditCardViewModel for dependency injection from two held providers, one for the
 * address-update use case and one for analytics. Each call to get resolves both providers and
 * hands the results to newInstance, which calls the constructor, so every call yields a new view
 * model and the factory keeps none.
 */
package ru.ralnotra.android.feature.ordering.checkout.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressEditCardViewModel_Factory implements Factory<AddressEditCardViewModel> {
  /**
   * Held unresolved; its get is only called inside get below, so the lookup waits until a view
   * model is actually requested.
   */
  private final Provider<ru.ralnotra.android.domain.profile.UpdateAddressUseCase> updateAddressUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public AddressEditCardViewModel_Factory(Provider<ru.ralnotra.android.domain.profile.UpdateAddressUseCase> updateAddressUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressEditCardViewModel get() {
    // Resolves the use case before analytics, matching the constructor's parameter order.
    return newInstance(updateAddressUseCaseProvider.get(), analyticsProvider.get());
  }

  public static AddressEditCardViewModel_Factory create(Provider<ru.ralnotra.android.domain.profile.UpdateAddressUseCase> updateAddressUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new AddressEditCardViewModel_Factory(updateAddressUseCaseProvider, analyticsProvider);
  }

  public static AddressEditCardViewModel newInstance(ru.ralnotra.android.domain.profile.UpdateAddressUseCase updateAddressUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new AddressEditCardViewModel(updateAddressUseCase, analytics);
  }
}
