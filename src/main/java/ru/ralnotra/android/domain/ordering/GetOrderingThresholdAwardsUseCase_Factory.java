/*
 * Supplies GetOrderingThresholdAwardsUseCase objects. get() asks the stored
 * GetOrderingAwardsUseCase provider for a value and passes it to the constructor through
 * newInstance, so each call makes a new use case; create() builds the factory.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrderingThresholdAwardsUseCase_Factory implements Factory<GetOrderingThresholdAwardsUseCase> {
  private final Provider<GetOrderingAwardsUseCase> getOrderingAwardsUseCaseProvider;

  public GetOrderingThresholdAwardsUseCase_Factory(
      Provider<GetOrderingAwardsUseCase> getOrderingAwardsUseCaseProvider) {
    this.getOrderingAwardsUseCaseProvider = getOrderingAwardsUseCaseProvider;
  }

  @Override
  public GetOrderingThresholdAwardsUseCase get() {
    // The awards use case is fetched again on every get(). Whether two results share it depends on
    // how that provider is bound, not on this class.
    return newInstance(getOrderingAwardsUseCaseProvider.get());
  }

  public static GetOrderingThresholdAwardsUseCase_Factory create(
      Provider<GetOrderingAwardsUseCase> getOrderingAwardsUseCaseProvider) {
    return new GetOrderingThresholdAwardsUseCase_Factory(getOrderingAwardsUseCaseProvider);
  }

  public static GetOrderingThresholdAwardsUseCase newInstance(
      GetOrderingAwardsUseCase getOrderingAwardsUseCase) {
    return new GetOrderingThresholdAwardsUseCase(getOrderingAwardsUseCase);
  }
}
