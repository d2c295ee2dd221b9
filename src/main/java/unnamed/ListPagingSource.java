/*
 * A collector whose createPagingSource wraps the storage held by BaseCollector in a new
 * BorderStrokeEvent; storage must be a List, or the cast throws.
 */
package unnamed;

import java.util.List;

public final class ListPagingSource extends BaseCollector {

   @Override
   public final KeyframeAnimation<Integer, Integer> createPagingSource() {
      return new BorderStrokeEvent((List)this.storage);
   }

   public ListPagingSource(Object storage, int id) {
      super(storage, id);
   }
}
