/*
 * Injection provider with two modes, fixed by which constructor ran. Kind 0 builds an
 * OfferFileSource over the cache's ordering offers directory with a JsonConverter. Kind 1 builds
 * an OrderingAvailabilityProvider from a data observer and a source merger. Both inner providers
 * are queried on every get(), so each call yields a new object.
 */
package unnamed;

import ru.ralnotra.android.common.model.JsonConverter;

public final class DualProvider2 implements javax.inject.Provider {
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;
   public final int kind;

   public DualProvider2(BoundDataObserverProvider firstProvider, DataSourceMergerProvider secondProvider) {
      this.kind = 1;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   /**
    * Only the key and value providers are kept; the module argument is not stored.
    */
   public DualProvider2(ProviderModule provider, ConfigProvider2 key, javax.inject.Provider valueProvider) {
      this.kind = 0;
      this.firstProvider = key;
      this.secondProvider = valueProvider;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      javax.inject.Provider valueProvider = this.secondProvider;
      javax.inject.Provider fileProvider = this.firstProvider;
      switch(kind) {
      case 0:
         CacheFiles files = (CacheFiles)fileProvider.get();
         JsonConverter converter = (JsonConverter)valueProvider.get();
         files.getClass();
         converter.getClass();
         return new OfferFileSource(files.orderingOffersDir, converter);
      default:
         BoundDataObserver interceptor = (BoundDataObserver)((BoundDataObserverProvider)fileProvider).get();
         DataSourceMerger sourcer = (DataSourceMerger)((DataSourceMergerProvider)valueProvider).get();
         return new OrderingAvailabilityProvider(interceptor, sourcer);
      }
   }
}
