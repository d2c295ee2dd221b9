/*
 * Supplies GetPickUpTypeInfoList from seven dependencies: ordering bound data, the full
 * restaurant, cart items, the product repository, UTC time, a shared pick-up helper use case and
 * the profile. The constructor or create only stores the providers. Each get() resolves all seven
 * in declaration order and passes them to newInstance, which builds a new GetPickUpTypeInfoList.
 * The Ordering qualifier in QualifierMetadata records that at least one injection point uses the
 * Ordering-qualified binding. The shared helper is typed GetPickUpTypeInfoListSharedUseCase, not
 * GetPickUpTypeInfoListShared, so GetPickUpTypeInfoListShared_Factory is not referenced here.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.GetCartItemsUseCase;
import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;
import ru.ralnotra.android.domain.profile.GetProfile;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

/**
 * Wrapper for dependencies providing to injectable class.
 *
 * @see GetPickUpTypeInfoList
 */
@DaggerGenerated
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@ScopeMetadata
public final class GetPickUpTypeInfoList_Factory implements Factory<GetPickUpTypeInfoList> {
  /**
   * Same GetOrderingBoundData type that GetOrderingProductsPrices_Factory injects, resolved here
   * again on every get().
   */
  private final Provider<GetOrderingBoundData> getOrderingBoundDataProvider;

  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<GetCartItemsUseCase> getCartItemsProvider;

  /**
   * Products reach GetPickUpTypeInfoList through ProductRepository directly, while cart contents
   * come through GetCartItemsUseCase above.
   */
  private final Provider<ProductRepository> productRepoProvider;

  private final Provider<GetUtcTime> getUtcTimeProvider;

  /**
   * GetPickUpTypeInfoListSharedUseCase and GetUtcTime are both injected. Each is resolved separately, so
   * the shared helper receives its own GetUtcTime through its own factory.
   */
  private final Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedProvider;

  /**
   * GetProfile is the last provider asked. If any earlier provider throws, the profile is never
   * resolved.
   */
  private final Provider<GetProfile> getProfileProvider;

  /**
   * Providers are assigned without null checks. A null one fails only when get() calls it.
   */
  public GetPickUpTypeInfoList_Factory(Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetCartItemsUseCase> getCartItemsProvider,
      Provider<ProductRepository> productRepoProvider,
      Provider<GetUtcTime> getUtcTimeProvider,
      Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedProvider,
      Provider<GetProfile> getProfileProvider) {
    this.getOrderingBoundDataProvider = getOrderingBoundDataProvider;
    this.getFullRestaurantProvider = getFullRestaurantProvider;
    this.getCartItemsProvider = getCartItemsProvider;
    this.productRepoProvider = productRepoProvider;
    this.getUtcTimeProvider = getUtcTimeProvider;
    this.getPickUpTypeInfoListSharedProvider = getPickUpTypeInfoListSharedProvider;
    this.getProfileProvider = getProfileProvider;
  }

  /**
   * The order is bound data, full restaurant, cart items, product repository, UTC time, shared
   * helper, then profile. If the shared-helper provider throws, the first five have already been
   * resolved and no GetPickUpTypeInfoList is built.
   */
  @Override
  public GetPickUpTypeInfoList get() {
    return newInstance(getOrderingBoundDataProvider.get(), getFullRestaurantProvider.get(), getCartItemsProvider.get(), productRepoProvider.get(), getUtcTimeProvider.get(), getPickUpTypeInfoListSharedProvider.get(), getProfileProvider.get());
  }

  /**
   * Static form of the constructor, taking the seven providers in the same order.
   */
  public static GetPickUpTypeInfoList_Factory create(
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetCartItemsUseCase> getCartItemsProvider,
      Provider<ProductRepository> productRepoProvider,
      Provider<GetUtcTime> getUtcTimeProvider,
      Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedProvider,
      Provider<GetProfile> getProfileProvider) {
    return new GetPickUpTypeInfoList_Factory(getOrderingBoundDataProvider, getFullRestaurantProvider, getCartItemsProvider, productRepoProvider, getUtcTimeProvider, getPickUpTypeInfoListSharedProvider, getProfileProvider);
  }

  /**
   * Direct construction from seven ready instances. Any change to the GetPickUpTypeInfoList
   * constructor needs matching edits here, in get(), in create, in the constructor and in the
   * fields.
   */
  public static GetPickUpTypeInfoList newInstance(
      GetOrderingBoundData getOrderingBoundData, GetFullRestaurant getFullRestaurant,
      GetCartItemsUseCase getCartItems, ProductRepository productRepo, GetUtcTime getUtcTime,
      GetPickUpTypeInfoListSharedUseCase getPickUpTypeInfoListShared, GetProfile getProfile) {
    return new GetPickUpTypeInfoList(getOrderingBoundData, getFullRestaurant, getCartItems, productRepo, getUtcTime, getPickUpTypeInfoListShared, getProfile);
  }
}
