/*
 * Holds a pending ArraySet, a HashMap of entries and a dirty flag that starts false, plus the
 * nested Callback2 interface. It has no behaviour of its own.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class ListenerRegistry {
  public final ArraySet pending;

  public boolean dirty = false;
  public final HashMap entries;

  public interface Callback2 {
    void run();
  }

  public ListenerRegistry() {
    this.pending = new ArraySet(0);
    this.entries = new HashMap();
  }
}
