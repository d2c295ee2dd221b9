/*
 * Injection provider that creates a new SingleState around the cart repository fetched from its
 * wrapped provider on every get.
 */
package unnamed;

import ru.ralnotra.android.domain.cart.CartRepository;

public final class SingleStateFactory implements javax.inject.Provider {
   public final javax.inject.Provider<CartRepository> cartRepositoryProvider;

   public SingleStateFactory(MainComponent.CartRepositoryProvider cartRepositoryProvider) {
      super();
      this.cartRepositoryProvider = cartRepositoryProvider;
   }

   @Override
   public final Object get() {
      return new SingleState(this.cartRepositoryProvider.get());
   }
}
