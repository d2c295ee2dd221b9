package unnamed;

public final class SingleStateFactory implements Provider6 {
   public final Provider3<CartRepository> cartRepositoryProvider;

   public SingleStateFactory(MainComponent.CartRepositoryProvider cartRepositoryProvider) {
      super();
      this.cartRepositoryProvider = cartRepositoryProvider;
   }

   @Override
   public final Object get() {
      // Every get() call creates a new SingleState around the cart repository from the provider.
      return new SingleState(this.cartRepositoryProvider.get());
   }
}
