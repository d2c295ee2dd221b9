/*
 * A Runnable that sets a shared AtomicBoolean to true when run, so other threads holding the same
 * flag see the change.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetTrueRunnable implements Runnable {
   public final AtomicBoolean flag;

   public SetTrueRunnable(AtomicBoolean flag) {
      this.flag = flag;
   }

   @Override
   public final void run() {
      flag.set(true);
   }
}
