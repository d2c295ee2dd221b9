/*
 * Turns a completed void task into a task that holds true, and provides findPosition for choosing
 * an item index.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TrueContinuation implements SuccessContinuation {
   @Override
   public Task then(Object object) throws Exception {
      Void ignored = (Void)object;
      return Tasks.forResult(true);
   }

   /**
    * Returns n when object is null, when provider.a() is 0, or when n is below provider.a() and
    * getKey(n) equals object. Otherwise it returns provider.b(object), unless that gives -1, in
    * which case it returns n.
    */
   public static final int findPosition(int n, androidx.compose.foundation.lazy.layout.c provider, Object object) {
      if (object != null && provider.a() != 0 && (n >= provider.a() || !object.equals(provider.getKey(n)))) {
         int index = provider.b(object);
         if (index != -1) {
            return index;
         }
      }
      return n;
   }
}
