/*
 * Supplies IsBoundOrderingAvailable instances built from three providers: IsCityOrderingAvailable,
 * IsRestaurantOrderingAvailable and GetOrderingBoundDataUseCase. Each get() resolves them in that
 * order and hands them to newInstance. No instance is cached between calls.
 */
package ru.ralnotra.android.domain.ordering.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsBoundOrderingAvailable_Factory implements Factory<IsBoundOrderingAvailable> {
  private final Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider;

  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  /**
   * GetOrderingBoundDataUseCase is also the first constructor argument of
   * IsRestaurantOrderingAvailable. One get() here can therefore request it twice: once directly
   * and once while the restaurant check is being built.
   */
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  public IsBoundOrderingAvailable_Factory(
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider) {
    this.isCityOrderingAvailableProvider = isCityOrderingAvailableProvider;
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
  }

  @Override
  public IsBoundOrderingAvailable get() {
    // Provider results go straight into the constructor. A provider that throws stops construction
    // before any IsBoundOrderingAvailable exists.
    return newInstance(isCityOrderingAvailableProvider.get(), isRestaurantOrderingAvailableProvider.get(), getOrderingBoundDataUseCaseProvider.get());
  }

  public static IsBoundOrderingAvailable_Factory create(
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider) {
    return new IsBoundOrderingAvailable_Factory(isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, getOrderingBoundDataUseCaseProvider);
  }

  /**
   * Callers that already hold all three dependencies can use this to skip the providers. The
   * argument order matches the target constructor.
   */
  public static IsBoundOrderingAvailable newInstance(
      IsCityOrderingAvailable isCityOrderingAvailable,
      IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase) {
    return new IsBoundOrderingAvailable(isCityOrderingAvailable, isRestaurantOrderingAvailable, getOrderingBoundDataUseCase);
  }
}
