package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.GetCartItems;
import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.domain.delivery.GetSelectedAddress;
import ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListShared;
import ru.ralnotra.android.domain.ordering.GetRestaurantSchedule;
import ru.ralnotra.android.domain.ordering.GetServerTimeForBinding;
import ru.ralnotra.android.domain.ordering.OrderingRepository;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliverySchedule;
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

/**
 * The qualifier metadata names the Ordering annotation. Somewhere in this graph a binding is
 * qualified that way, so an unqualified binding of the same type is not taken in its place.
 */
@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
public final class VerifyCartAmount_Factory implements Factory<VerifyCartAmount> {
  /**
   * These twelve providers cover cart contents, restaurant and delivery schedules, server time,
   * the selected address and partner lookup. Every VerifyCartAmount gets all of them even if one
   * check uses only a few.
   */
  private final Provider<GetCartItems> getCartItemsProvider;

  private final Provider<GetCartTotals> getCartTotalsProvider;

  private final Provider<GetCartCompoundItems> getCartCompoundItemsProvider;

  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<GetPickUpTypeInfoListShared> getPickUpTypeInfoListSharedProvider;

  /**
   * orderingRepoProvider and productRepoProvider hold repositories rather than use cases. The
   * matching constructor parameters are named orderingRepo and productRepo.
   */
  private final Provider<OrderingRepository> orderingRepoProvider;

  private final Provider<GetServerTimeForBinding> getServerTimeForBindingProvider;

  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<GetDeliverySchedule> getDeliveryScheduleProvider;

  private final Provider<ProductRepository> productRepoProvider;

  private final Provider<GetSelectedAddress> getSelectedAddressProvider;

  /**
   * GetSuitableRestaurantAndPartner2 is its own type. Binding a similar class without the trailing
   * 2 would not satisfy this field.
   */
  private final Provider<GetSuitableRestaurantAndPartner2> getSuitableRestaurantAndPartner2Provider;

  /**
   * The order runs cart items, totals, compound items, restaurant, pick-up types, ordering repo,
   * server time, restaurant schedule, delivery schedule, product repo, address, partner. It must
   * match the VerifyCartAmount constructor position for position.
   */
  public VerifyCartAmount_Factory(Provider<GetCartItems> getCartItemsProvider,
      Provider<GetCartTotals> getCartTotalsProvider,
      Provider<GetCartCompoundItems> getCartCompoundItemsProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetPickUpTypeInfoListShared> getPickUpTypeInfoListSharedProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetServerTimeForBinding> getServerTimeForBindingProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetDeliverySchedule> getDeliveryScheduleProvider,
      Provider<ProductRepository> productRepoProvider,
      Provider<GetSelectedAddress> getSelectedAddressProvider,
      Provider<GetSuitableRestaurantAndPartner2> getSuitableRestaurantAndPartner2Provider) {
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
    // Resolution happens in argument order on every call. An exception from any provider means no
    // instance is returned.
    return newInstance(getCartItemsProvider.get(), getCartTotalsProvider.get(), getCartCompoundItemsProvider.get(), getFullRestaurantProvider.get(), getPickUpTypeInfoListSharedProvider.get(), orderingRepoProvider.get(), getServerTimeForBindingProvider.get(), getRestaurantScheduleProvider.get(), getDeliveryScheduleProvider.get(), productRepoProvider.get(), getSelectedAddressProvider.get(), getSuitableRestaurantAndPartner2Provider.get());
  }

  /**
   * This only wraps the providers. Nothing is resolved until get().
   */
  public static VerifyCartAmount_Factory create(Provider<GetCartItems> getCartItemsProvider,
      Provider<GetCartTotals> getCartTotalsProvider,
      Provider<GetCartCompoundItems> getCartCompoundItemsProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetPickUpTypeInfoListShared> getPickUpTypeInfoListSharedProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetServerTimeForBinding> getServerTimeForBindingProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetDeliverySchedule> getDeliveryScheduleProvider,
      Provider<ProductRepository> productRepoProvider,
      Provider<GetSelectedAddress> getSelectedAddressProvider,
      Provider<GetSuitableRestaurantAndPartner2> getSuitableRestaurantAndPartner2Provider) {
    return new VerifyCartAmount_Factory(getCartItemsProvider, getCartTotalsProvider, getCartCompoundItemsProvider, getFullRestaurantProvider, getPickUpTypeInfoListSharedProvider, orderingRepoProvider, getServerTimeForBindingProvider, getRestaurantScheduleProvider, getDeliveryScheduleProvider, productRepoProvider, getSelectedAddressProvider, getSuitableRestaurantAndPartner2Provider);
  }

  /**
   * Construction bypasses the providers and does no null checks, so callers must supply all twelve
   * values themselves.
   */
  public static VerifyCartAmount newInstance(GetCartItems getCartItems,
      GetCartTotals getCartTotals, GetCartCompoundItems getCartCompoundItems,
      GetFullRestaurant getFullRestaurant,
      GetPickUpTypeInfoListShared getPickUpTypeInfoListShared, OrderingRepository orderingRepo,
      GetServerTimeForBinding getServerTimeForBinding,
      GetRestaurantSchedule getRestaurantSchedule, GetDeliverySchedule getDeliverySchedule,
      ProductRepository productRepo, GetSelectedAddress getSelectedAddress,
      GetSuitableRestaurantAndPartner2 getSuitableRestaurantAndPartner2) {
    return new VerifyCartAmount(getCartItems, getCartTotals, getCartCompoundItems, getFullRestaurant, getPickUpTypeInfoListShared, orderingRepo, getServerTimeForBinding, getRestaurantSchedule, getDeliverySchedule, productRepo, getSelectedAddress, getSuitableRestaurantAndPartner2);
  }
}
