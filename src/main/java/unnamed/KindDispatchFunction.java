/*
 * One Function1 with two behaviours chosen by kind: kind 0 launches a ScopeAction on the given
 * EffectScope and returns Unit, and any other kind maps a WaitConfirmResult to a
 * WaitConfirmUiModel.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmResult;
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmSuccess;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmUiModel;

public final class KindDispatchFunction implements Function1 {
   public final int kind;

   public KindDispatchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         EffectScope scope = (EffectScope)value;
         scope.launch(new ScopeAction(scope, 5));
         return Unit.INSTANCE;
      }
      default: {
         WaitConfirmResult result = (WaitConfirmResult)value;
         WaitConfirmUiModel model;
         // Only WaitConfirmSuccess is expected; other results go to WhenGuard.unreachable, after
         // which null is returned.
         if(result instanceof WaitConfirmSuccess) {
            model = new WaitConfirmUiModel(((WaitConfirmSuccess)result).value);
         } else {
            WhenGuard.unreachable();
            model = null;
         }

         return model;
      }
      }
   }
}
