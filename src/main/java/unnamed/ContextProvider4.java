/*
 * Provider that reads a Context from the wrapped provider on each get() and returns a new
 * ContextBoundService built on it.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider4 implements Provider4 {
   public final Provider4 contextProvider;

   public ContextProvider4(ApplicationModule contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      Context context = (Context)this.contextProvider.get();
      // getClass() throws NullPointerException here if the wrapped provider returned null, before
      // the service is built.
      context.getClass();
      return new ContextBoundService(context);
   }
}
