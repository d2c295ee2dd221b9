/*
 * Builds a new OrderFeedbackViewModel on each get, taking an analytics tracker from the first
 * provider and a ValueHolder4 from the second.
 */
package unnamed;

public final class ProviderPairFactory implements javax.inject.Provider {
   public final javax.inject.Provider<AnalyticsTracker> firstProvider;
   public final ValueHolderProvider secondProvider;

   public ProviderPairFactory(AppComponent.AnalyticsTrackerProvider firstProvider, ValueHolderProvider secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      return new OrderFeedbackViewModel((AnalyticsTracker)this.firstProvider.get(), (ValueHolder4)this.secondProvider.get());
   }
}
