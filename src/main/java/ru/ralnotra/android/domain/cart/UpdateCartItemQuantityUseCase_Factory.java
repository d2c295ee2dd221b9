/*
 * Builds UpdateCartItemQuantityUseCase objects for Dagger from four providers. One supplies the
 * RemoveCartItemsUseCase type that the factory above constructs, and one supplies the
 * selected-city-id use case from the cities package. The providers are only stored at
 * construction. get() resolves them in declaration order and passes the results by position to
 * newInstance.
 */
package ru.ralnotra.android.domain.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCartItemQuantityUseCase_Factory implements Factory<UpdateCartItemQuantityUseCase> {
  private final Provider<GetCartItemUseCase> getCartItemUseCaseProvider;

  private final Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<CartRepository> cartRepoProvider;

  public UpdateCartItemQuantityUseCase_Factory(
      Provider<GetCartItemUseCase> getCartItemUseCaseProvider,
      Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<CartRepository> cartRepoProvider) {
    this.getCartItemUseCaseProvider = getCartItemUseCaseProvider;
    this.removeCartItemsUseCaseProvider = removeCartItemsUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public UpdateCartItemQuantityUseCase get() {
    // Four provider calls run on each get(), left to right. If a later one such as
    // cartRepoProvider throws, the earlier dependencies have already been created and are
    // discarded with the failed call.
    return newInstance(getCartItemUseCaseProvider.get(), removeCartItemsUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), cartRepoProvider.get());
  }

  public static UpdateCartItemQuantityUseCase_Factory create(
      Provider<GetCartItemUseCase> getCartItemUseCaseProvider,
      Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<CartRepository> cartRepoProvider) {
    return new UpdateCartItemQuantityUseCase_Factory(getCartItemUseCaseProvider, removeCartItemsUseCaseProvider, getSelectedCityIdUseCaseProvider, cartRepoProvider);
  }

  /**
   * newInstance never touches the providers, so a caller that passes dependencies directly gets
   * the same constructor call that get() makes.
   */
  public static UpdateCartItemQuantityUseCase newInstance(GetCartItemUseCase getCartItemUseCase,
      RemoveCartItemsUseCase removeCartItemsUseCase,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase, CartRepository cartRepo) {
    return new UpdateCartItemQuantityUseCase(getCartItemUseCase, removeCartItemsUseCase, getSelectedCityIdUseCase, cartRepo);
  }
}
