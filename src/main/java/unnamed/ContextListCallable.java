/*
 * Runs a request synchronously when called. The single RequestSpec goes into an unmodifiable
 * one-element list, which is passed with the stored name, context and count to
 * RequestRunner.runSync, and that call's result is returned.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ContextListCallable implements Callable {
   public final String name;
   public final Context context;
   public final RequestSpec item;
   public final int count;

   public ContextListCallable(String var1, Context var2, RequestSpec var3, int var4) {
      this.name = var1;
      this.context = var2;
      this.item = var3;
      this.count = var4;
   }

   @Override
   public final Object call() throws Exception {
      Object[] var1 = new Object[]{this.item};
      ArrayList var2 = new ArrayList(1);
      Object var3 = var1[0];

      // A null item throws NullPointerException here, before runSync is reached.
      Objects.requireNonNull(var3);
      var2.add(var3);
      List var4 = Collections.unmodifiableList(var2);
      return RequestRunner.runSync(this.name, this.context, var4, this.count);
   }
}
