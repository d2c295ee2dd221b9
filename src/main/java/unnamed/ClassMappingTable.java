package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class ClassMappingTable
        implements TypeIntrospector.ClassMapper, Serializable
{
    /**
     * Lookup from target classes to mapped classes; null when none are set.
     */
    public HashMap<ClassLookupKey,Class<?>> mappings;

    public ClassMappingTable()
    {
    }

    /**
     * The int argument is ignored. Both constructors leave mappings null, so map returns null.
     */
    public ClassMappingTable(int i) {
    }

    @Override
    public final Class<?> map(Class<?> key) {
        // Keys are wrapped in ClassLookupKey before lookup.
        return (mappings == null) ? null : mappings.get(new ClassLookupKey(key));
    }
}
