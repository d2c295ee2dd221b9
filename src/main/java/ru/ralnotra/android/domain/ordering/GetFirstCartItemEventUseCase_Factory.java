/*
 * Builds GetFirstCartItemEventUseCase objects for a Dagger graph from a single CartRepository
 * dependency. get() resolves the repository through its provider at call time and hands it to
 * newInstance, while create only wraps the provider.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFirstCartItemEventUseCase_Factory implements Factory<GetFirstCartItemEventUseCase> {
  // A provider is held instead of a repository, so the lookup waits until get() runs; if this
  // provider is null, each get() throws NullPointerException.
  private final Provider<CartRepository> cartRepositoryProvider;

  public GetFirstCartItemEventUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public GetFirstCartItemEventUseCase get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static GetFirstCartItemEventUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new GetFirstCartItemEventUseCase_Factory(cartRepositoryProvider);
  }

  public static GetFirstCartItemEventUseCase newInstance(CartRepository cartRepository) {
    return new GetFirstCartItemEventUseCase(cartRepository);
  }
}
