/*
 * Assembles CreateOrderUseCase from nine dependencies: cart items, compound cart items, cart and
 * checkout clearing, the profile, restaurants, the orders and profile repositories, and order
 * refreshing. Each dependency is held as a provider. get() resolves all nine in declaration order
 * and passes them to newInstance, which calls the use case constructor in that same order.
 * create() mirrors the constructor, and newInstance serves callers that already hold resolved
 * objects. get() keeps nothing between calls, so each call yields a new use case whose
 * collaborators are whatever the providers return.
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
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutDataUseCase;
import ru.ralnotra.android.domain.profile.GetProfileUseCase;
import ru.ralnotra.android.domain.profile.ProfileRepository;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateOrderUseCase_Factory implements Factory<CreateOrderUseCase> {
  /**
   * Field order matches the parameter order of this factory's constructor, create(), get() and
   * newInstance. Adding or removing a dependency means changing all of them together.
   */
  private final Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider;

  private final Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<ClearCheckoutDataUseCase> clearCheckoutDataUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  private final Provider<OrdersRepository> ordersRepoProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * never creates the cart, profile or order objects.
   */
  public CreateOrderUseCase_Factory(
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<ClearCheckoutDataUseCase> clearCheckoutDataUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<ProfileRepository> profileRepoProvider,
      Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider) {
    this.getCartItemsUseCaseProvider = getCartItemsUseCaseProvider;
    this.getCartCompoundItemsUseCaseProvider = getCartCompoundItemsUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.clearCheckoutDataUseCaseProvider = clearCheckoutDataUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getRestaurantsUseCaseProvider = getRestaurantsUseCaseProvider;
    this.ordersRepoProvider = ordersRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.refreshOrdersUseCaseProvider = refreshOrdersUseCaseProvider;
  }

  @Override
  public CreateOrderUseCase get() {
    // All nine providers are called on every invocation. If any one of them throws, no
    // CreateOrderUseCase is built and the exception reaches the caller.
    return newInstance(getCartItemsUseCaseProvider.get(), getCartCompoundItemsUseCaseProvider.get(), clearCartUseCaseProvider.get(), clearCheckoutDataUseCaseProvider.get(), getProfileUseCaseProvider.get(), getRestaurantsUseCaseProvider.get(), ordersRepoProvider.get(), profileRepoProvider.get(), refreshOrdersUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor. It returns a new factory on each call and does not
   * reuse earlier factories.
   */
  public static CreateOrderUseCase_Factory create(
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<ClearCheckoutDataUseCase> clearCheckoutDataUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<ProfileRepository> profileRepoProvider,
      Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider) {
    return new CreateOrderUseCase_Factory(getCartItemsUseCaseProvider, getCartCompoundItemsUseCaseProvider, clearCartUseCaseProvider, clearCheckoutDataUseCaseProvider, getProfileUseCaseProvider, getRestaurantsUseCaseProvider, ordersRepoProvider, profileRepoProvider, refreshOrdersUseCaseProvider);
  }

  /**
   * Takes resolved objects in the order get() supplies them. No argument is checked, so a null
   * passes straight to the CreateOrderUseCase constructor.
   */
  public static CreateOrderUseCase newInstance(GetCartItemsUseCase getCartItemsUseCase,
      GetCartCompoundItemsUseCase getCartCompoundItemsUseCase,
      ClearCartUseCase clearCartUseCase, ClearCheckoutDataUseCase clearCheckoutDataUseCase,
      GetProfileUseCase getProfileUseCase, GetRestaurantsUseCase getRestaurantsUseCase,
      OrdersRepository ordersRepo, ProfileRepository profileRepo,
      RefreshOrdersUseCase refreshOrdersUseCase) {
    return new CreateOrderUseCase(getCartItemsUseCase, getCartCompoundItemsUseCase, clearCartUseCase, clearCheckoutDataUseCase, getProfileUseCase, getRestaurantsUseCase, ordersRepo, profileRepo, refreshOrdersUseCase);
  }
}
