/*
 * Builds one of two objects, depending on which constructor created it. The second constructor
 * sets variant 0, so get() builds an OrderingSettingsStore from the live data builder and the
 * analytics tracker. The first sets variant 1, so get() builds the http class a from a config and
 * the host parameters of stored test parameters.
 */
package unnamed;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

public final class SwitchingFactory implements ValueFactory {
   /**
    * Any value other than 0 takes the default branch.
    */
   public final int variant;
   public final TypedValueProvider primaryProvider;
   public final TypedValueProvider secondaryProvider;

   public SwitchingFactory(ru.evtatia.sdk.kassa.payments.di.module.e0 module, InstanceHolder parametersHolder, TypedValueProvider configProvider) {
      this.variant = 1;
      this.secondaryProvider = parametersHolder;
      this.primaryProvider = configProvider;
   }

   @Override
   public final Object get() {
      int variant = this.variant;
      Provider primary = this.primaryProvider;
      Provider secondary = this.secondaryProvider;
      switch (variant) {
         case 0: {
            OrderingLiveDataBuilder var1 = (OrderingLiveDataBuilder) primary.get();
            AnalyticsTracker var2 = (AnalyticsTracker) secondary.get();
            return new OrderingSettingsStore(var1, var2);
         }
         default: {
            // secondaryProvider must be an InstanceHolder here; its instance field is read
            // directly instead of through get().
            TestParameters testParameters = (TestParameters) ((InstanceHolder) secondary).instance;
            ru.evtatia.sdk.kassa.payments.config.d config = (ru.evtatia.sdk.kassa.payments.config.d) primary.get();
            return new ru.evtatia.sdk.kassa.payments.http.a(config, testParameters.getHostParameters());
         }
      }
   }

   public SwitchingFactory(OrderingCartComponentProvider var1, AppComponent.AnalyticsTrackerProvider var2) {
      this.variant = 0;
      this.primaryProvider = var1;
      this.secondaryProvider = var2;
   }
}
