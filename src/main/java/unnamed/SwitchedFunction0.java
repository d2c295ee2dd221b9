/*
 * Function0 whose action is picked by kind. 0 sends a Refresh action to a
 * BigfestDailySurpriseViewModel, and 1 sends LoadMoreHistoryIntent to a SearchViewModel; both
 * return Unit. Any other kind returns the "config" parcelable extra from target's intent, cast to
 * Config.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;

public final class SwitchedFunction0 implements Function0 {
   public final int kind;
   public final Object target;

   public SwitchedFunction0(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      // target must have the type that the kind expects, or the cast throws ClassCastException.
      switch(kind) {
      case 0:
         ((BigfestDailySurpriseViewModel)target).handleAction(new DailySurpriseAction.Refresh());
         return Unit.INSTANCE;
      case 1:
         ((SearchViewModel)target).onIntent(ChatIntents.LoadMoreHistoryIntent.INSTANCE);
         return Unit.INSTANCE;
      default:
         return (Config)((ru.evtatia.sdk.auth.socialAccounts.esia.c)target).getIntent().getParcelableExtra("config");
      }
   }
}
