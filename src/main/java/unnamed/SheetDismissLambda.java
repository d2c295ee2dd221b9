package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SheetDismissLambda extends Lambda implements Function0 {
   public final BottomSheetHost host;

   public SheetDismissLambda(BottomSheetHost host) {
      super(0);
      this.host = host;
   }

   /**
    * Each call goes to the host's dismissHandler and always returns UnitValue.instance.
    */
   @Override
   public final Object invoke() {
      this.host.dismissHandler.dismiss();
      return UnitValue.instance;
   }
}
