/*
 * Maps extension lookup keys to extensions and hands out one process-wide registry, created lazily
 * on the first getInstance call. The no-arg constructor gives a mutable map. The int constructor
 * wraps an immutable empty map and is used for the shared empty instance.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    public static final ExtensionRegistry emptyInstance = new ExtensionRegistry(0);
    public static volatile ExtensionRegistry globalInstance = null;
    public final Map<IdentityKey, GeneratedExtensions.Extension<?, ?>> extensionsByKey;

    public ExtensionRegistry() {
        this.extensionsByKey = new HashMap();
    }

    public ExtensionRegistry(int i) {
        this.extensionsByKey = Collections.EMPTY_MAP;
    }

    /**
     * Key that matches by the containing object's reference identity and the number, not by
     * equals; for an identity hash of 2 and number 3 the hash is 2 * 65535 + 3 = 131073.
     */
    public static final class IdentityKey {
        public final Object object;
        public final int number;

        public IdentityKey(int i, ContainingMessage containingType) {
            this.object = containingType;
            this.number = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof IdentityKey)) {
                return false;
            }
            IdentityKey identityKey = (IdentityKey) obj;
            return this.object == identityKey.object && this.number == identityKey.number;
        }

        @Override
        public final int hashCode() {
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }
    }

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry = globalInstance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                extensionRegistry = globalInstance;
                // The second check under the lock stops two threads from both building a registry;
                // volatile publication lets later calls skip the lock.
                if (extensionRegistry == null) {
                    // Prefer the registry supplied by the optional full registry class, if present
                    Class<?> cls = RegistryClassHolder.registryClass;
                    if (cls != null) {
                        try {
                            extensionRegistry = (ExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                        }
                    }
                    // Any reflection failure is swallowed and, like an absent class or a null
                    // result, falls back to the empty instance.
                    if (extensionRegistry == null) {
                        extensionRegistry = emptyInstance;
                    }
                    globalInstance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }
}
