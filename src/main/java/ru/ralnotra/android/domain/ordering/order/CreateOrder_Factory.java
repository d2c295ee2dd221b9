package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.ClearCart;
import ru.ralnotra.android.domain.cart.GetCartItems;
import ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItems;
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutData;
import ru.ralnotra.android.domain.profile.GetProfile;
import ru.ralnotra.android.domain.profile.ProfileRepository;
import ru.ralnotra.android.domain.restaurants.GetRestaurants;

/**
 * Dagger factory for CreateOrder, which draws on nine dependencies spanning cart, checkout,
 * profile, restaurants and orders. No instance is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOrder_Factory implements Factory<CreateOrder> {
  private final Provider<GetCartItems> getCartItemsProvider;

  private final Provider<GetCartCompoundItems> getCartCompoundItemsProvider;

  private final Provider<ClearCart> clearCartProvider;

  private final Provider<ClearCheckoutData> clearCheckoutDataProvider;

  private final Provider<GetProfile> getProfileProvider;

  private final Provider<GetRestaurants> getRestaurantsProvider;

  private final Provider<OrdersRepository> ordersRepoProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<RefreshOrders> refreshOrdersProvider;

  /**
   * All nine providers are stored unresolved, so building the factory does not create any
   * dependency.
   */
  public CreateOrder_Factory(Provider<GetCartItems> getCartItemsProvider,
      Provider<GetCartCompoundItems> getCartCompoundItemsProvider,
      Provider<ClearCart> clearCartProvider,
      Provider<ClearCheckoutData> clearCheckoutDataProvider,
      Provider<GetProfile> getProfileProvider, Provider<GetRestaurants> getRestaurantsProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<ProfileRepository> profileRepoProvider,
      Provider<RefreshOrders> refreshOrdersProvider) {
    this.getCartItemsProvider = getCartItemsProvider;
    this.getCartCompoundItemsProvider = getCartCompoundItemsProvider;
    this.clearCartProvider = clearCartProvider;
    this.clearCheckoutDataProvider = clearCheckoutDataProvider;
    this.getProfileProvider = getProfileProvider;
    this.getRestaurantsProvider = getRestaurantsProvider;
    this.ordersRepoProvider = ordersRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.refreshOrdersProvider = refreshOrdersProvider;
  }

  @Override
  public CreateOrder get() {
    // Providers are resolved in constructor order. ClearCart and ClearCheckoutData are separate
    // types, as are OrdersRepository and ProfileRepository, so mixing up positions is caught at
    // compile time.
    return newInstance(getCartItemsProvider.get(), getCartCompoundItemsProvider.get(), clearCartProvider.get(), clearCheckoutDataProvider.get(), getProfileProvider.get(), getRestaurantsProvider.get(), ordersRepoProvider.get(), profileRepoProvider.get(), refreshOrdersProvider.get());
  }

  /**
   * Static creation mirrors the constructor parameter for parameter. Adding a dependency to
   * CreateOrder requires updating the constructor, create, get and newInstance together.
   */
  public static CreateOrder_Factory create(Provider<GetCartItems> getCartItemsProvider,
      Provider<GetCartCompoundItems> getCartCompoundItemsProvider,
      Provider<ClearCart> clearCartProvider,
      Provider<ClearCheckoutData> clearCheckoutDataProvider,
      Provider<GetProfile> getProfileProvider, Provider<GetRestaurants> getRestaurantsProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<ProfileRepository> profileRepoProvider,
      Provider<RefreshOrders> refreshOrdersProvider) {
    return new CreateOrder_Factory(getCartItemsProvider, getCartCompoundItemsProvider, clearCartProvider, clearCheckoutDataProvider, getProfileProvider, getRestaurantsProvider, ordersRepoProvider, profileRepoProvider, refreshOrdersProvider);
  }

  /**
   * Builds CreateOrder from already resolved dependencies, in the same nine-argument order as the
   * constructor.
   */
  public static CreateOrder newInstance(GetCartItems getCartItems,
      GetCartCompoundItems getCartCompoundItems, ClearCart clearCart,
      ClearCheckoutData clearCheckoutData, GetProfile getProfile, GetRestaurants getRestaurants,
      OrdersRepository ordersRepo, ProfileRepository profileRepo, RefreshOrders refreshOrders) {
    return new CreateOrder(getCartItems, getCartCompoundItems, clearCart, clearCheckoutData, getProfile, getRestaurants, ordersRepo, profileRepo, refreshOrders);
  }
}
