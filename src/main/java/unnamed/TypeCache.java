/*
 * Looks up serializers in a map keyed by TypeKey, either by full JavaType or by raw class, taking
 * each read under the instance lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Simple caching structure which allows for both type-based and (raw) class based lookups.
 */
public final class TypeCache
{
    public final HashMap<TypeKey, ValueSerializer<Object>> entriesByType;

    public final AtomicReference<ReadOnlySerializerMap> currentHandle;

    public TypeCache() {
        // The map starts with an initial capacity of 64.
        entriesByType = new HashMap<TypeKey, ValueSerializer<Object>>(64);
        currentHandle = new AtomicReference<ReadOnlySerializerMap>();
    }

    /**
     * The false flag and the order of the arguments select the key form, and a missing entry
     * yields null.
     */
    public ValueSerializer<Object> getByType(JavaType type) {        
        synchronized (this) {
            return entriesByType.get(new TypeKey(type, false));
        }
    }
    
    public ValueSerializer<Object> getByRawClass(Class<?> rawType) {        
        synchronized (this) {
            return entriesByType.get(new TypeKey(false, rawType));
        }
    }
}
