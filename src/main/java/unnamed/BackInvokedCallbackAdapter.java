/*
 * Bridges the platform back-invoked callback to a Kotlin no-argument function, which it calls on
 * each back event.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

/**
 * Функция обратного вызова для возврата в приложении
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
   public final Function0 callback;

   public BackInvokedCallbackAdapter(Function0 callback) {
      this.callback = callback;
   }

   public final void onBackInvoked() {
      Function0 var1 = this.callback;
      // A null callback makes back events a no-op instead of throwing.
      if (var1 != null) {
         var1.invoke();
      }

   }
}
