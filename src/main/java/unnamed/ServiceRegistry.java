/*
 * Base type whose static REGISTRY maps three classes to their encoder singletons. Subclasses
 * supply their Locator through getLocator.
 */
package unnamed;

import java.util.HashMap;

public abstract class ServiceRegistry {

    public static final EncoderRegistry REGISTRY;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put(ServiceRegistry.class, RegistryEncoder.INSTANCE);
        // The second map starts empty and only has removals applied, so it stays empty.
        hashMap2.remove(ServiceRegistry.class);
        hashMap.put(Locator.class, LocatorEncoder.INSTANCE);
        hashMap2.remove(Locator.class);
        hashMap.put(SecondaryLocator.class, SecondaryEncoder.INSTANCE);
        hashMap2.remove(SecondaryLocator.class);
        // Both maps are copied before being passed on, and DEFAULT is a static field, so reading
        // it through the null reference does not throw.
        REGISTRY = new EncoderRegistry(new HashMap(hashMap), new HashMap(hashMap2), ((EncoderRegistry.Builder) null).DEFAULT);
    }

    public abstract Locator getLocator();
}
