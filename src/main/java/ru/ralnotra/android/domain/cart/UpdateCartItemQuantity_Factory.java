/*
 * Builds UpdateCartItemQuantity for Dagger from four providers: GetCartItemUseCase,
 * RemoveCartItems, GetSelectedCityId and the cart repository. The providers are kept in fields and
 * read only inside get(). Their values then pass in the same order through newInstance to the
 * UpdateCartItemQuantity constructor.
 */
package ru.ralnotra.android.domain.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityId;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCartItemQuantity_Factory implements Factory<UpdateCartItemQuantity> {
  private final Provider<GetCartItemUseCase> getCartItemProvider;

  private final Provider<RemoveCartItems> removeCartItemsProvider;

  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  private final Provider<CartRepository> cartRepoProvider;

  /**
   * The argument order matches the constructor order of UpdateCartItemQuantity. Reordering these
   * parameters without updating newInstance would pass dependencies to the wrong constructor
   * slots.
   */
  public UpdateCartItemQuantity_Factory(Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<RemoveCartItems> removeCartItemsProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<CartRepository> cartRepoProvider) {
    this.getCartItemProvider = getCartItemProvider;
    this.removeCartItemsProvider = removeCartItemsProvider;
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
    this.cartRepoProvider = cartRepoProvider;
  }

  /**
   * Each call builds a new UpdateCartItemQuantity and caches nothing between calls.
   */
  @Override
  public UpdateCartItemQuantity get() {
    // Providers resolve in order GetCartItemUseCase, RemoveCartItems, city lookup, repository. Without
    // scoping, each resolves its own repository, so one call can request CartRepository up to five
    // times.
    return newInstance(getCartItemProvider.get(), removeCartItemsProvider.get(), getSelectedCityIdProvider.get(), cartRepoProvider.get());
  }

  /**
   * Lets a Dagger component wrap existing providers without resolving any of them, so no
   * dependency is created until get() runs.
   */
  public static UpdateCartItemQuantity_Factory create(
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<RemoveCartItems> removeCartItemsProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<CartRepository> cartRepoProvider) {
    return new UpdateCartItemQuantity_Factory(getCartItemProvider, removeCartItemsProvider, getSelectedCityIdProvider, cartRepoProvider);
  }

  /**
   * Builds the object directly from dependencies that are already resolved, skipping providers
   * altogether. The get() method uses it, and a component can also call it when it holds the
   * instances itself.
   */
  public static UpdateCartItemQuantity newInstance(GetCartItemUseCase getCartItem,
      RemoveCartItems removeCartItems, GetSelectedCityId getSelectedCityId,
      CartRepository cartRepo) {
    return new UpdateCartItemQuantity(getCartItem, removeCartItems, getSelectedCityId, cartRepo);
  }
}
