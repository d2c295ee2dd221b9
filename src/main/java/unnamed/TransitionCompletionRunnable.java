/*
 * Runnable for a completed fragment transition: it logs the completion at verbose level when
 * FragmentManager logging allows it, then calls c on the stored operation with the stored
 * listener.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

public final class TransitionCompletionRunnable implements Runnable {
   public final androidx.fragment.app.p.c operation;
   public final androidx.fragment.app.b.g transitionListener;

   public TransitionCompletionRunnable(androidx.fragment.app.p.c operation, androidx.fragment.app.b.g transitionListener) {
      this.operation = operation;
      this.transitionListener = transitionListener;
   }

   @Override
   public final void run() {
      // Level 2 is Log.VERBOSE, and the message is built only when that level is enabled.
      if(FragmentManager.isLoggingEnabled(2)) {
         StringBuilder stringBuilder = new StringBuilder();
         stringBuilder.append("Transition for operation ");
         stringBuilder.append(this.operation);
         stringBuilder.append(" has completed");
         Log.v("FragmentManager", stringBuilder.toString());
      }

      this.operation.c(this.transitionListener);
   }
}
