/*
 * Mutable holder pairing a SelectionOwner with a raw HashSet of selected ids.
 */
package unnamed;

import java.util.HashSet;

public final class SelectionState2 {
   public SelectionOwner owner;
   public HashSet selectedIds;
}
