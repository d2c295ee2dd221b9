/*
 * Registry of lite-message extensions keyed by owner identity plus descriptor type id. register
 * stores an extension under that key, replacing any earlier one with the same key. The int
 * constructor backs the registry with an immutable empty map, so register on such an instance
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry2 {
    public static final int DEFAULT_ID = 0;

    // An empty registry is built once on class load; the instance is not kept
    static {
        new ExtensionRegistry2(0);
    }

    public final Map<RegistryKey, LiteMessage.Extension<?, ?>> entries;

    public ExtensionRegistry2() {
        this.entries = new HashMap<>();
    }

    public final void register(LiteMessage.Extension<?, ?> extension) {
        // Two extensions with the same owner object and type id collide, and the later one wins.
        RegistryKey key = new RegistryKey(extension.owner, extension.descriptor.typeId);
        this.entries.put(key, extension);
    }

    public static final class RegistryKey {
        public final Object owner;
        public final int typeId;

        public RegistryKey(Object owner, int typeId) {
            this.owner = owner;
            this.typeId = typeId;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof RegistryKey)) {
                return false;
            }
            RegistryKey key = (RegistryKey) other;
            // Owners are compared by reference, not with equals, so two equal but distinct owner
            // objects form different keys.
            return owner == key.owner && typeId == key.typeId;
        }

        @Override
        public final int hashCode() {
            // Matches the identity-based equals; for example, an identity hash of 10 and typeId 3
            // give 655353. Overflow just wraps, which keeps the result consistent.
            return System.identityHashCode(owner) * 65535 + typeId;
        }
    }

    public ExtensionRegistry2(int unused) {
        this.entries = Collections.emptyMap();
    }
}
