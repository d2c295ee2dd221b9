/*
 * Supplies GetOrderingThresholdOffersUseCase objects from a single GetOrderingOffersUseCase
 * provider, with the same shape as the awards factory beside it. get() resolves the provider,
 * newInstance calls the constructor, and create() is the static way to build the factory.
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
public final class GetOrderingThresholdOffersUseCase_Factory implements Factory<GetOrderingThresholdOffersUseCase> {
  private final Provider<GetOrderingOffersUseCase> getOrderingOffersUseCaseProvider;

  public GetOrderingThresholdOffersUseCase_Factory(
      Provider<GetOrderingOffersUseCase> getOrderingOffersUseCaseProvider) {
    this.getOrderingOffersUseCaseProvider = getOrderingOffersUseCaseProvider;
  }

  @Override
  public GetOrderingThresholdOffersUseCase get() {
    // No caching occurs here: every call resolves the offers provider and constructs a fresh use
    // case, so any sharing comes from that provider's own binding.
    return newInstance(getOrderingOffersUseCaseProvider.get());
  }

  public static GetOrderingThresholdOffersUseCase_Factory create(
      Provider<GetOrderingOffersUseCase> getOrderingOffersUseCaseProvider) {
    return new GetOrderingThresholdOffersUseCase_Factory(getOrderingOffersUseCaseProvider);
  }

  public static GetOrderingThresholdOffersUseCase newInstance(
      GetOrderingOffersUseCase getOrderingOffersUseCase) {
    return new GetOrderingThresholdOffersUseCase(getOrderingOffersUseCase);
  }
}
