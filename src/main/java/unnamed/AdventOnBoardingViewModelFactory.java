/*
 * Builds a new AdventOnBoardingViewModel on each get call by taking one value from each of the
 * three injected providers and passing them to its constructor in that order.
 */
package unnamed;

public final class AdventOnBoardingViewModelFactory implements javax.inject.Provider {
   public final javax.inject.Provider<SourceHolder4> sourceHolderProvider;
   public final CoreRepositoryProvider serializerProvider;
   public final javax.inject.Provider<AnalyticsTracker> contextProvider;

   public AdventOnBoardingViewModelFactory(SourceHolderProvider a, CoreRepositoryProvider b, AppProviders.AnalyticsTrackerProvider c) {
      this.sourceHolderProvider = a;
      this.serializerProvider = b;
      this.contextProvider = c;
   }

   @Override
   public final Object get() {
      SourceHolder4 sourceHolder = this.sourceHolderProvider.get();
      // The repository provider's value is cast to PayloadSerializer, so a provider that yields
      // any other type fails here with ClassCastException.
      PayloadSerializer serializer = (PayloadSerializer)this.serializerProvider.get();
      AnalyticsTracker tracker = this.contextProvider.get();
      return new AdventOnBoardingViewModel(sourceHolder, serializer, tracker);
   }
}
