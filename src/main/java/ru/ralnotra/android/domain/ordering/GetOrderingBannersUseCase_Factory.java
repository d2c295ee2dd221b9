/*
 * Supplies GetOrderingBannersUseCase objects to Dagger, built from eight collaborators that each
 * come from their own Provider. The static create method wraps the eight providers in a new
 * factory. Each get call then takes one value from every provider, in constructor order, and
 * passes them to newInstance, which calls the use case constructor. newInstance can also be called
 * directly with ready objects, with no providers involved. The factory's only state is the eight
 * final provider references, so get can be called any number of times, and each call builds a new
 * use case.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.banners.GetBoundBannersUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record that this binding has no scope
 * and that none of its dependencies is requested with a qualifier.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetOrderingBannersUseCase_Factory implements Factory<GetOrderingBannersUseCase> {
  /**
   * Despite its name, this field holds a provider of GetOrderingBoundDataUseCase, and its value
   * becomes the first constructor argument.
   */
  private final Provider<GetOrderingBoundDataUseCase> getBindingInfoProvider;

  private final Provider<GetBoundBannersUseCase> getBoundBannersProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetOrderingOfferDataUseCase> getOrderingOfferDataUseCaseProvider;

  private final Provider<GetOrderingProductNodeUseCase> getOrderingProductNodeUseCaseProvider;

  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  private final Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider;

  /**
   * The constructor stores the providers without checking for null, so a null provider only fails
   * later, when get dereferences it.
   */
  public GetOrderingBannersUseCase_Factory(
      Provider<GetOrderingBoundDataUseCase> getBindingInfoProvider,
      Provider<GetBoundBannersUseCase> getBoundBannersProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOrderingOfferDataUseCase> getOrderingOfferDataUseCaseProvider,
      Provider<GetOrderingProductNodeUseCase> getOrderingProductNodeUseCaseProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider) {
    this.getBindingInfoProvider = getBindingInfoProvider;
    this.getBoundBannersProvider = getBoundBannersProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getOrderingOfferDataUseCaseProvider = getOrderingOfferDataUseCaseProvider;
    this.getOrderingProductNodeUseCaseProvider = getOrderingProductNodeUseCaseProvider;
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.isCityOrderingAvailableProvider = isCityOrderingAvailableProvider;
  }

  @Override
  public GetOrderingBannersUseCase get() {
    // Each call resolves every provider exactly once, top to bottom. Whether those values are
    // shared or new is decided by the providers, not by this factory.
    return newInstance(
        getBindingInfoProvider.get(),
        getBoundBannersProvider.get(),
        getFullRestaurantUseCaseProvider.get(),
        getRestaurantScheduleUseCaseProvider.get(),
        getOrderingOfferDataUseCaseProvider.get(),
        getOrderingProductNodeUseCaseProvider.get(),
        isRestaurantOrderingAvailableProvider.get(),
        isCityOrderingAvailableProvider.get());
  }

  /**
   * create does the same as the public constructor and is the static entry point that wiring code
   * calls.
   */
  public static GetOrderingBannersUseCase_Factory create(
      Provider<GetOrderingBoundDataUseCase> getBindingInfoProvider,
      Provider<GetBoundBannersUseCase> getBoundBannersProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOrderingOfferDataUseCase> getOrderingOfferDataUseCaseProvider,
      Provider<GetOrderingProductNodeUseCase> getOrderingProductNodeUseCaseProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider) {
    return new GetOrderingBannersUseCase_Factory(
        getBindingInfoProvider, 
        getBoundBannersProvider, 
        getFullRestaurantUseCaseProvider, 
        getRestaurantScheduleUseCaseProvider, 
        getOrderingOfferDataUseCaseProvider, 
        getOrderingProductNodeUseCaseProvider, 
        isRestaurantOrderingAvailableProvider, 
        isCityOrderingAvailableProvider);
  }

  /**
   * Every parameter here has a different type, so if the arguments were reordered against the
   * constructor the build would fail rather than silently swap dependencies.
   */
  public static GetOrderingBannersUseCase newInstance(GetOrderingBoundDataUseCase gobduc,
      GetBoundBannersUseCase gbbuc, GetFullRestaurantUseCase gfruc,
      GetRestaurantScheduleUseCase grsuc, GetOrderingOfferDataUseCase gooduc,
      GetOrderingProductNodeUseCase gopnuc,
      IsRestaurantOrderingAvailable restaurantOrderingAvailable,
      IsCityOrderingAvailable cityOrderingAvailable) {
    return new GetOrderingBannersUseCase(
        gobduc, 
        gbbuc, 
        gfruc, 
        grsuc, 
        gooduc, 
        gopnuc, 
        restaurantOrderingAvailable, 
        cityOrderingAvailable);
  }
}
