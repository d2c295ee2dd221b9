/*
 * Keeps a mutable set of registry entries; adding the same entry twice stores it once.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerRegistry2 {
   public final HashSet<RegistryEntry> listeners = new HashSet<>();
}
