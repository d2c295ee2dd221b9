/*
 * Injection provider that builds a new ExchangeTokenService on every get(), using the API from the
 * primary provider and the repository from the secondary one.
 */
package unnamed;

public final class ServiceFactory6 implements javax.inject.Provider {
   public final javax.inject.Provider primaryProvider;
   public final javax.inject.Provider secondaryProvider;

   public ServiceFactory6(javax.inject.Provider primaryProvider, javax.inject.Provider secondaryProvider) {
      this.primaryProvider = primaryProvider;
      this.secondaryProvider = secondaryProvider;
   }

   @Override
   public final Object get() {
      return new ExchangeTokenService((ExchangeTokenApi)this.primaryProvider.get(), (ExchangeTokenRepository)this.secondaryProvider.get());
   }
}
