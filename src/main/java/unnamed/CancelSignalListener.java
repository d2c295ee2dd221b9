/*
 * Bridges an Android CancellationSignal to a Deferred: when the signal is cancelled, onCancel
 * cancels the held Deferred and passes null as the argument.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
   public final Deferred continuation;

   public CancelSignalListener(Deferred continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onCancel() {
      this.continuation.cancel(null);
   }
}
