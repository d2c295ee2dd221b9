/*
 * Assembles CreateOrder from nine collaborators: the plain and compound cart-item use cases, cart
 * and checkout clearing, GetProfile with ProfileRepository, restaurant lookup, OrdersRepository
 * and RefreshOrders. Each collaborator arrives as a Provider held in a final field, and none is
 * touched until get() runs. get() pulls one instance from every provider and hands them to
 * newInstance(), the only place that invokes the CreateOrder constructor. create() and the public
 * constructor are equivalent ways to build the factory from the same nine providers.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.ClearCartUseCase;
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase;
import ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase;
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutData;
import ru.ralnotra.android.domain.profile.GetProfile;
import ru.ralnotra.android.domain.profile.ProfileRepository;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOrder_Factory implements Factory<CreateOrder> {
  /**
   * Providers are held instead of instances so that resolution is deferred to each get() call.
   */
  private final Provider<GetCartItemsUseCase> getCartItemsProvider;

  private final Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsProvider;

  private final Provider<ClearCartUseCase> clearCartProvider;

  private final Provider<ClearCheckoutData> clearCheckoutDataProvider;

  private final Provider<GetProfile> getProfileProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsProvider;

  private final Provider<OrdersRepository> ordersRepoProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  /**
   * RefreshOrders is also a dependency of GetOrderInfo and GetOrdersShort in this package. Each of
   * those factories asks its own provider for it.
   */
  private final Provider<RefreshOrders> refreshOrdersProvider;

  /**
   * The parameter order here, in create() and in newInstance() must stay identical, because each
   * one passes its arguments to the next by position.
   */
  public CreateOrder_Factory(Provider<GetCartItemsUseCase> getCartItemsProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsProvider,
      Provider<ClearCartUseCase> clearCartProvider,
      Provider<ClearCheckoutData> clearCheckoutDataProvider,
      Provider<GetProfile> getProfileProvider, Provider<GetRestaurantsUseCase> getRestaurantsProvider,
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
    // Providers are resolved in constructor order. ClearCartUseCase and ClearCheckoutData are separate
    // types, as are OrdersRepository and ProfileRepository, so mixing up positions is caught at
    // compile time.
    return newInstance(getCartItemsProvider.get(), getCartCompoundItemsProvider.get(), clearCartProvider.get(), clearCheckoutDataProvider.get(), getProfileProvider.get(), getRestaurantsProvider.get(), ordersRepoProvider.get(), profileRepoProvider.get(), refreshOrdersProvider.get());
  }

  /**
   * This static entry point forwards the nine providers unchanged to the constructor and adds no
   * checks.
   */
  public static CreateOrder_Factory create(Provider<GetCartItemsUseCase> getCartItemsProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsProvider,
      Provider<ClearCartUseCase> clearCartProvider,
      Provider<ClearCheckoutData> clearCheckoutDataProvider,
      Provider<GetProfile> getProfileProvider, Provider<GetRestaurantsUseCase> getRestaurantsProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<ProfileRepository> profileRepoProvider,
      Provider<RefreshOrders> refreshOrdersProvider) {
    return new CreateOrder_Factory(getCartItemsProvider, getCartCompoundItemsProvider, clearCartProvider, clearCheckoutDataProvider, getProfileProvider, getRestaurantsProvider, ordersRepoProvider, profileRepoProvider, refreshOrdersProvider);
  }

  /**
   * Lets callers build CreateOrder from already-resolved collaborators without going through the
   * providers. Every get() call funnels through here, so a change to the CreateOrder constructor
   * must also be made here, in get(), and in the field and provider lists.
   */
  public static CreateOrder newInstance(GetCartItemsUseCase getCartItems,
      GetCartCompoundItemsUseCase getCartCompoundItems, ClearCartUseCase clearCart,
      ClearCheckoutData clearCheckoutData, GetProfile getProfile, GetRestaurantsUseCase getRestaurants,
      OrdersRepository ordersRepo, ProfileRepository profileRepo, RefreshOrders refreshOrders) {
    return new CreateOrder(getCartItems, getCartCompoundItems, clearCart, clearCheckoutData, getProfile, getRestaurants, ordersRepo, profileRepo, refreshOrders);
  }
}
