/*
 * Provides PickUpInfoViewModel for dependency injection, holding a provider for the pick-up type
 * info list use case and one for analytics. get resolves both on each call and builds a new view
 * model through newInstance, which passes them to the constructor in that order.
 */
package ru.ralnotra.android.feature.ordering.checkout.pickup.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickUpInfoViewModel_Factory implements Factory<PickUpInfoViewModel> {
  private final Provider<ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase> getPickUpTypeInfoListUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public PickUpInfoViewModel_Factory(Provider<ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase> getPickUpTypeInfoListUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.getPickUpTypeInfoListUseCaseProvider = getPickUpTypeInfoListUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PickUpInfoViewModel get() {
    // Both providers are queried on every call, and the factory keeps no view model between calls.
    return newInstance(getPickUpTypeInfoListUseCaseProvider.get(), analyticsProvider.get());
  }

  public static PickUpInfoViewModel_Factory create(Provider<ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase> getPickUpTypeInfoListUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new PickUpInfoViewModel_Factory(getPickUpTypeInfoListUseCaseProvider, analyticsProvider);
  }

  /**
   * Takes already resolved dependencies, so it builds the view model without touching any
   * provider.
   */
  public static PickUpInfoViewModel newInstance(ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase getPickUpTypeInfoListUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new PickUpInfoViewModel(getPickUpTypeInfoListUseCase, analytics);
  }
}
