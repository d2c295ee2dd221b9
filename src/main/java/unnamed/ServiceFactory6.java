package unnamed;

public final class ServiceFactory6 implements Provider6 {
   public final Provider3 primaryProvider;
   public final Provider3 secondaryProvider;

   public ServiceFactory6(Provider3 primaryProvider, Provider3 secondaryProvider) {
      this.primaryProvider = primaryProvider;
      this.secondaryProvider = secondaryProvider;
   }

   @Override
   public final Object get() {
      // Each call builds a new service; the primary provider must yield the API and the secondary
      // one the repository.
      return new ExchangeTokenService((ExchangeTokenApi)this.primaryProvider.get(), (ExchangeTokenRepository)this.secondaryProvider.get());
   }
}
