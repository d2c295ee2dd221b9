/*
 * Builds GetRedoableOrders objects for Dagger from six providers, one for each constructor
 * parameter of GetRedoableOrders. The constructor and create only store the providers, so no
 * provider is called at that point. Each get call resolves all six and passes the values to
 * newInstance, which calls the GetRedoableOrders constructor. newInstance can also be called
 * directly with dependencies created by hand, without any provider.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantSchedule;
import ru.ralnotra.android.domain.ordering.GetServerTimeForBinding;
import ru.ralnotra.android.domain.ordering.IsProductAvailableForOrderNow;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;

/**
 * The scope and qualifier metadata carry no values. This factory also keeps no cached instance, so
 * every get call below constructs a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRedoableOrders_Factory implements Factory<GetRedoableOrders> {
  /**
   * The fields hold providers, not the objects themselves, so each dependency is looked up again
   * on every get call rather than when the factory is built.
   */
  private final Provider<GetOrdersForReorderingUseCase> getOrdersForReorderingProvider;

  private final Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesProvider;

  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<IsRestaurantOrderingAvailable> isOrderingAvailableProvider;

  private final Provider<GetServerTimeForBinding> getServerTimeForBindingProvider;

  private final Provider<IsProductAvailableForOrderNow> isProductAvailableForOrderNowProvider;

  /**
   * Only stores the providers. None is called here and none is checked for null, so a null
   * provider shows up as a NullPointerException at the first get call.
   */
  public GetRedoableOrders_Factory(
      Provider<GetOrdersForReorderingUseCase> getOrdersForReorderingProvider,
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<IsRestaurantOrderingAvailable> isOrderingAvailableProvider,
      Provider<GetServerTimeForBinding> getServerTimeForBindingProvider,
      Provider<IsProductAvailableForOrderNow> isProductAvailableForOrderNowProvider) {
    this.getOrdersForReorderingProvider = getOrdersForReorderingProvider;
    this.getOrderingProductsPricesProvider = getOrderingProductsPricesProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.isOrderingAvailableProvider = isOrderingAvailableProvider;
    this.getServerTimeForBindingProvider = getServerTimeForBindingProvider;
    this.isProductAvailableForOrderNowProvider = isProductAvailableForOrderNowProvider;
  }

  @Override
  public GetRedoableOrders get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order. If one
    // throws, the providers after it are never called and no GetRedoableOrders is built.
    return newInstance(getOrdersForReorderingProvider.get(), getOrderingProductsPricesProvider.get(), getRestaurantScheduleProvider.get(), isOrderingAvailableProvider.get(), getServerTimeForBindingProvider.get(), isProductAvailableForOrderNowProvider.get());
  }

  public static GetRedoableOrders_Factory create(
      Provider<GetOrdersForReorderingUseCase> getOrdersForReorderingProvider,
      Provider<GetOrderingProductsPricesUseCase> getOrderingProductsPricesProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<IsRestaurantOrderingAvailable> isOrderingAvailableProvider,
      Provider<GetServerTimeForBinding> getServerTimeForBindingProvider,
      Provider<IsProductAvailableForOrderNow> isProductAvailableForOrderNowProvider) {
    // Static counterpart to the constructor, taking the same providers in the same order; like the
    // constructor, it resolves nothing yet.
    return new GetRedoableOrders_Factory(getOrdersForReorderingProvider, getOrderingProductsPricesProvider, getRestaurantScheduleProvider, isOrderingAvailableProvider, getServerTimeForBindingProvider, isProductAvailableForOrderNowProvider);
  }

  public static GetRedoableOrders newInstance(GetOrdersForReorderingUseCase getOrdersForReordering,
      GetOrderingProductsPricesUseCase getOrderingProductsPrices,
      GetRestaurantSchedule getRestaurantSchedule,
      IsRestaurantOrderingAvailable isOrderingAvailable,
      GetServerTimeForBinding getServerTimeForBinding,
      IsProductAvailableForOrderNow isProductAvailableForOrderNow) {
    // Arguments reach the GetRedoableOrders constructor by position, so its parameter list must
    // keep this order and these types for the call to compile.
    return new GetRedoableOrders(getOrdersForReordering, getOrderingProductsPrices, getRestaurantSchedule, isOrderingAvailable, getServerTimeForBinding, isProductAvailableForOrderNow);
  }
}
