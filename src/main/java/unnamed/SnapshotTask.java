/*
 * Copies the map held by the task in source when it is marked, clears the mark, and hands the copy
 * to outer.a.g; when the state is unmarked, nothing is written.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class SnapshotTask implements Callable {

   public final ddi.a source;


   public SnapshotTask(ddi.a source) {
      this.source = source;
   }

   @Override
   public Object call() {
      ddi.a task = this.source;
      task.b.set(null);
      Map snapshot;
      synchronized(task) {
         if(task.a.isMarked()) {
            ee9 reference = task.a.getReference();
            synchronized(reference) {
               // The copy is taken under the reference's lock so that code locking the same object
               // cannot change the map mid-copy, and the copy is then made read-only.
               snapshot = Collections.unmodifiableMap(new HashMap(reference.a));
            }

            // clear the mark so the same state is not written twice
            AtomicMarkableReference<ee9> markedReference = task.a;
            markedReference.set(markedReference.getReference(), false);
         } else {
            snapshot = null;
         }
      }

      // The write happens outside both locks; a null snapshot means nothing was marked, so call
      // just returns null.
      if(snapshot != null) {
         ddi outer = task.outer;
         outer.a.g(outer.c, snapshot, task.c);
      }

      return null;
   }
}
