/*
 * Holds a map from integer keys to sets of weakly referenced listeners. The map is never created
 * here, so the field starts as null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class WeakListenerRegistry {
  public HashMap<Integer, HashSet<WeakReference<Object>>> listenersByKey;
}
