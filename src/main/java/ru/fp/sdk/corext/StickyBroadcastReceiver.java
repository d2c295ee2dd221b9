/*
 * Forwards every non-null broadcast intent to a callback, together with whether the intent is the
 * initial sticky broadcast delivered at registration.
 */
package ru.fp.sdk.corext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StickyBroadcastReceiver extends BroadcastReceiver {
   public final IntentActionReceiver callback;

   public StickyBroadcastReceiver(IntentActionReceiver callback) {
      this.callback = callback;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // A null intent is ignored, and the callback is not called.
      if (intent != null) {
         Boolean initialSticky = this.isInitialStickyBroadcast();
         this.callback.invoke(intent, initialSticky);
      }
   }
}
