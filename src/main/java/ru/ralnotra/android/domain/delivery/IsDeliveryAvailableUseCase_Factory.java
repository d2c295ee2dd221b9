/*
 * Supplies IsDeliveryAvailableUseCase to Dagger, built on top of GetDeliveryStatusUseCase rather
 * than directly on a repository. Its single dependency is a provider of that other use case, which
 * is resolved only when get runs. create keeps the provider, and get passes the provider's value
 * to newInstance, which calls the constructor.
 */
package ru.ralnotra.android.domain.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsDeliveryAvailableUseCase_Factory implements Factory<IsDeliveryAvailableUseCase> {
  private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

  public IsDeliveryAvailableUseCase_Factory(
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider) {
    this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
  }

  @Override
  public IsDeliveryAvailableUseCase get() {
    // Builds a new IsDeliveryAvailableUseCase on every call, since nothing is cached in this
    // factory.
    return newInstance(getDeliveryStatusUseCaseProvider.get());
  }

  public static IsDeliveryAvailableUseCase_Factory create(
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider) {
    return new IsDeliveryAvailableUseCase_Factory(getDeliveryStatusUseCaseProvider);
  }

  public static IsDeliveryAvailableUseCase newInstance(
      GetDeliveryStatusUseCase getDeliveryStatusUseCase) {
    return new IsDeliveryAvailableUseCase(getDeliveryStatusUseCase);
  }
}
