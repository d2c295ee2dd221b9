/*
 * Builds VerifyCartAmountUseCase objects from twelve injected providers. The constructor, or the
 * static create wrapper, only stores the providers. Each call to get() pulls one value from every
 * provider and hands them in a fixed order to newInstance, which calls the use case's constructor.
 * No dependency is resolved until get() runs, so building the factory is cheap and a failing
 * provider shows up only at get() time. The factory caches no result, so two get() calls yield two
 * distinct use cases; whether their dependencies are shared depends on what each provider returns.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.GetCartItemsUseCase;
import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase;
import ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListSharedUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.GetServerTimeForBindingUseCase;
import ru.ralnotra.android.domain.ordering.OrderingRepository;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

/**
 * The qualifier metadata records the fully qualified name of the Ordering qualifier annotation,
 * while the scope metadata names no scope; nothing in the class body reads either annotation.
 */
@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
public final class VerifyCartAmountUseCase_Factory implements Factory<VerifyCartAmountUseCase> {
  /**
   * Each of the twelve provider fields is final and set once in the constructor, and none is
   * dereferenced before get(), so the same provider instances serve every object this factory
   * builds.
   */
  private final Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider;

  private final Provider<GetCartTotalsUseCase> getCartTotalsUseCaseProvider;

  private final Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedUseCaseProvider;

  /**
   * orderingRepoProvider and productRepoProvider supply repositories rather than use cases; they
   * hold the sixth and tenth positions in the argument order that get() and newInstance share.
   */
  private final Provider<OrderingRepository> orderingRepoProvider;

  private final Provider<GetServerTimeForBindingUseCase> getServerTimeForBindingUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  private final Provider<ProductRepository> productRepoProvider;

  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2UseCaseProvider;

  /**
   * Assigns the fields without null checks, so a null provider is noticed only when get() calls it
   * and a NullPointerException is thrown.
   */
  public VerifyCartAmountUseCase_Factory(
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetCartTotalsUseCase> getCartTotalsUseCaseProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedUseCaseProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetServerTimeForBindingUseCase> getServerTimeForBindingUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<ProductRepository> productRepoProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2UseCaseProvider) {
    this.getCartItemsUseCaseProvider = getCartItemsUseCaseProvider;
    this.getCartTotalsUseCaseProvider = getCartTotalsUseCaseProvider;
    this.getCartCompoundItemsUseCaseProvider = getCartCompoundItemsUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getPickUpTypeInfoListSharedUseCaseProvider = getPickUpTypeInfoListSharedUseCaseProvider;
    this.orderingRepoProvider = orderingRepoProvider;
    this.getServerTimeForBindingUseCaseProvider = getServerTimeForBindingUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.productRepoProvider = productRepoProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.getSuitableRestaurantAndPartner2UseCaseProvider = getSuitableRestaurantAndPartner2UseCaseProvider;
  }

  @Override
  public VerifyCartAmountUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // from the cart items provider first to the restaurant-and-partner provider last. A provider
    // that throws stops the call before the later providers run, and no use case is built.
    return newInstance(getCartItemsUseCaseProvider.get(), getCartTotalsUseCaseProvider.get(), getCartCompoundItemsUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get(), getPickUpTypeInfoListSharedUseCaseProvider.get(), orderingRepoProvider.get(), getServerTimeForBindingUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), productRepoProvider.get(), getSelectedAddressUseCaseProvider.get(), getSuitableRestaurantAndPartner2UseCaseProvider.get());
  }

  /**
   * Does no work beyond the constructor: it passes the same twelve providers through in the same
   * order and returns the new factory.
   */
  public static VerifyCartAmountUseCase_Factory create(
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetCartTotalsUseCase> getCartTotalsUseCaseProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedUseCaseProvider,
      Provider<OrderingRepository> orderingRepoProvider,
      Provider<GetServerTimeForBindingUseCase> getServerTimeForBindingUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<ProductRepository> productRepoProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2UseCaseProvider) {
    return new VerifyCartAmountUseCase_Factory(getCartItemsUseCaseProvider, getCartTotalsUseCaseProvider, getCartCompoundItemsUseCaseProvider, getFullRestaurantUseCaseProvider, getPickUpTypeInfoListSharedUseCaseProvider, orderingRepoProvider, getServerTimeForBindingUseCaseProvider, getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, productRepoProvider, getSelectedAddressUseCaseProvider, getSuitableRestaurantAndPartner2UseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, so code that holds concrete
   * instances can build the use case without going through get(); the parameter order is exactly
   * the order passed to the VerifyCartAmountUseCase constructor.
   */
  public static VerifyCartAmountUseCase newInstance(GetCartItemsUseCase gciuc,
      GetCartTotalsUseCase gctuc, GetCartCompoundItemsUseCase gcciuc,
      GetFullRestaurantUseCase gfruc, GetPickUpTypeInfoListSharedUseCase gputilsuc,
      OrderingRepository orderingRepository, GetServerTimeForBindingUseCase gstfbuc,
      GetRestaurantScheduleUseCase grsuc, GetDeliveryScheduleUseCase gdsuc,
      ProductRepository productRepository, GetSelectedAddressUseCase gsauc,
      GetSuitableRestaurantAndPartner2UseCase gsrapuc) {
    return new VerifyCartAmountUseCase(gciuc, gctuc, gcciuc, gfruc, gputilsuc, orderingRepository, gstfbuc, grsuc, gdsuc, productRepository, gsauc, gsrapuc);
  }
}
