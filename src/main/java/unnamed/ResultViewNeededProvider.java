package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import spay.sdk.api.SPaySdkInitConfig;

public final class ResultViewNeededProvider extends Lambda implements Function0 {
   public final SdkConfigSource holder;

   public ResultViewNeededProvider(SdkConfigSource holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      // holder must be an SdkConfigHolder. The config is read on every call, so a later
      // initialisation is picked up.
      SPaySdkInitConfig config = ((SdkConfigHolder) this.holder).initConfig;
      if (config != null) {
         return config.getResultViewNeeded();
      } else {
         // Thrown until initConfig is set. Every call throws the same shared instance.
         throw MissingConfigException.INSTANCE;
      }
   }
}
