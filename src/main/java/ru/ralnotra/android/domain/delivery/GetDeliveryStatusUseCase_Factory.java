/*
 * Builds GetDeliveryStatusUseCase objects for Dagger from two providers, one for
 * GetSelectedCityIdUseCase and one for DeliveryRepository. The graph calls create once to hold the
 * providers, then calls get each time an instance is needed. get pulls a value from each provider
 * and passes both to newInstance, which runs the constructor.
 */
package ru.ralnotra.android.domain.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeliveryStatusUseCase_Factory implements Factory<GetDeliveryStatusUseCase> {
  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetDeliveryStatusUseCase_Factory(
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetDeliveryStatusUseCase get() {
    // Reads the providers only at this point, in constructor-argument order, and returns a new use
    // case on every call because this factory caches nothing.
    return newInstance(getSelectedCityIdUseCaseProvider.get(), deliveryRepositoryProvider.get());
  }

  public static GetDeliveryStatusUseCase_Factory create(
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetDeliveryStatusUseCase_Factory(getSelectedCityIdUseCaseProvider, deliveryRepositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without going
   * through providers.
   */
  public static GetDeliveryStatusUseCase newInstance(GetSelectedCityIdUseCase getSelectedCityIdUseCase,
      DeliveryRepository deliveryRepository) {
    return new GetDeliveryStatusUseCase(getSelectedCityIdUseCase, deliveryRepository);
  }
}
