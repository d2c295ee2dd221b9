/*
 * Supplies VerifyCartAmount with twelve dependencies. These cover cart items, totals and compound
 * items, restaurant and product lookups, pickup type info, the ordering repository, server time,
 * restaurant and delivery schedules, the selected address, and restaurant and partner matching.
 * The providers are only stored at construction. get() resolves each one in declaration order and
 * hands the results to newInstance(), which calls the VerifyCartAmount constructor. The
 * constructor, create(), get() and newInstance() all repeat the same parameter sequence, so a
 * dependency added to VerifyCartAmount must go in at the same position in all four.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.GetCartItemsUseCase;
import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.domain.delivery.GetSelectedAddress;
import ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListSharedUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantSchedule;
import ru.ralnotra.android.domain.ordering.GetServerTimeForBinding;
import ru.ralnotra.android.domain.ordering.OrderingRepository;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

/**
 * No scope is recorded, so this factory does no caching of its own: each get() returns a new
 * VerifyCartAmount.
 */
@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
public final class VerifyCartAmount_Factory implements Factory<VerifyCartAmount> {
  private final Provider<GetCartItemsUseCase> getCartItemsProvider;

  /**
   * GetCartTotalsUseCase and GetCartCompoundItemsUseCase belong to this same package, which is why
   * they have no import lines.
   */
  private final Provider<GetCartTotalsUseCase> getCartTotalsProvider;

  private final Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsProvider;

  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedProvider;

  /**
   * Two repositories, ordering and product, are injected next to the use cases, giving
   * VerifyCartAmount direct access to those data sources.
   */
  private final Provider<OrderingRepository> orderingRepoProvider;

  private final Provider<GetServerTimeForBinding> getServerTimeForBindingProvider;

  /**
   * Server time, restaurant schedule and delivery schedule are resolved on every get(), and this
   * factory keeps none of them between calls.
   */
  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider;

  private final Provider<ProductRepository> productRepoProvider;

  private final Provider<GetSelectedAddress> getSelectedAddressProvider;

  /**
   * GetSuitableRestaurantAndPartner2UseCase is its own type. Binding a similar class without the trailing
   * 2 would not satisfy this field.
   */
  private final Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2Provider;

  /**
   * Stores the providers only. A null argument is not rejected here and appears as a
   * NullPointerException when get() dereferences it.
   */
  public VerifyCartAmount_Factory(Provider<GetCartItemsUseCase> getCartItemsProvider,
      Provider<GetCartTotalsUseCase> getCartTotalsProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetServerTimeForBinding> getServerTimeForBindingProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider,
      Provider<ProductRepository> productRepoProvider,
      Provider<GetSelectedAddress> getSelectedAddressProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2Provider) {
    this.getCartItemsProvider = getCartItemsProvider;
    this.getCartTotalsProvider = getCartTotalsProvider;
    this.getCartCompoundItemsProvider = getCartCompoundItemsProvider;
    this.getFullRestaurantProvider = getFullRestaurantProvider;
    this.getPickUpTypeInfoListSharedProvider = getPickUpTypeInfoListSharedProvider;
    this.orderingRepoProvider = orderingRepoProvider;
    this.getServerTimeForBindingProvider = getServerTimeForBindingProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.getDeliveryScheduleProvider = getDeliveryScheduleProvider;
    this.productRepoProvider = productRepoProvider;
    this.getSelectedAddressProvider = getSelectedAddressProvider;
    this.getSuitableRestaurantAndPartner2Provider = getSuitableRestaurantAndPartner2Provider;
  }

  @Override
  public VerifyCartAmount get() {
    // Twelve lookups run in a fixed order. Because every dependency type differs, an argument in
    // the wrong slot fails to compile instead of silently wiring the wrong object.
    return newInstance(getCartItemsProvider.get(), getCartTotalsProvider.get(), getCartCompoundItemsProvider.get(), getFullRestaurantProvider.get(), getPickUpTypeInfoListSharedProvider.get(), orderingRepoProvider.get(), getServerTimeForBindingProvider.get(), getRestaurantScheduleProvider.get(), getDeliveryScheduleProvider.get(), productRepoProvider.get(), getSelectedAddressProvider.get(), getSuitableRestaurantAndPartner2Provider.get());
  }

  /**
   * Static entry point a component uses to obtain the factory. It takes the same twelve providers
   * in the same order as the constructor.
   */
  public static VerifyCartAmount_Factory create(Provider<GetCartItemsUseCase> getCartItemsProvider,
      Provider<GetCartTotalsUseCase> getCartTotalsProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetServerTimeForBinding> getServerTimeForBindingProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider,
      Provider<ProductRepository> productRepoProvider,
      Provider<GetSelectedAddress> getSelectedAddressProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2Provider) {
    return new VerifyCartAmount_Factory(getCartItemsProvider, getCartTotalsProvider, getCartCompoundItemsProvider, getFullRestaurantProvider, getPickUpTypeInfoListSharedProvider, orderingRepoProvider, getServerTimeForBindingProvider, getRestaurantScheduleProvider, getDeliveryScheduleProvider, productRepoProvider, getSelectedAddressProvider, getSuitableRestaurantAndPartner2Provider);
  }

  /**
   * Takes already-resolved objects, for example in a test, and calls the VerifyCartAmount
   * constructor directly. If that constructor's parameters change, this signature and the argument
   * list in get() must change with it.
   */
  public static VerifyCartAmount newInstance(GetCartItemsUseCase getCartItems,
      GetCartTotalsUseCase getCartTotals, GetCartCompoundItemsUseCase getCartCompoundItems,
      GetFullRestaurant getFullRestaurant,
      GetPickUpTypeInfoListSharedUseCase getPickUpTypeInfoListShared, OrderingRepository orderingRepo,
      GetServerTimeForBinding getServerTimeForBinding,
      GetRestaurantSchedule getRestaurantSchedule, GetDeliveryScheduleUseCase getDeliverySchedule,
      ProductRepository productRepo, GetSelectedAddress getSelectedAddress,
      GetSuitableRestaurantAndPartner2UseCase getSuitableRestaurantAndPartner2) {
    return new VerifyCartAmount(getCartItems, getCartTotals, getCartCompoundItems, getFullRestaurant, getPickUpTypeInfoListShared, orderingRepo, getServerTimeForBinding, getRestaurantSchedule, getDeliverySchedule, productRepo, getSelectedAddress, getSuitableRestaurantAndPartner2);
  }
}
