package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableContentLambda implements Function2 {
   public final OrdersHistoryViewModel content;

   public ComposableContentLambda(OrdersHistoryViewModel content) {
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      int flags = (Integer)second;
      // Content is emitted only when composer.o accepts bit 0 of flags and the test that the low
      // two bits differ from 2. Otherwise composer.skipToGroupEnd() runs.
      if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
         OnlineOrdersScreenKt.OnlineOrdersScreen(this.content, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.instance;
   }
}
