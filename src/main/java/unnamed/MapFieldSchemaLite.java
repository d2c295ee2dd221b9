/*
 * Map field schema for LiteMapField values: it casts raw objects to the map and metadata types,
 * sums the serialized size of every entry, merges one map into another, and freezes a map by
 * clearing its mutable flag. mergeFrom works on a mutable copy when the target is frozen.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MapFieldSchemaLite implements MapFieldSchema {
    @Override
    public final LiteMapField forMapData(Object obj) {
        return (LiteMapField) obj;
    }

    @Override
    public final KeyValueHolder.KeyValueEntry<?, ?> forMapMetadata(Object obj) {
        return ((KeyValueHolder) obj).entry;
    }

    @Override
    public final int getSerializedSize(int i, Object obj, Object obj2) {
        LiteMapField map = (LiteMapField) obj;
        KeyValueHolder metadata = (KeyValueHolder) obj2;
        int size = 0;
        // An empty map returns 0 without computing a tag size.
        if (map.isEmpty()) {
            return 0;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // The tag size depends only on the field number i, so it is the same for each entry;
            // each entry's size goes to SizeMath.accumulateFieldSize with the tag size and the
            // running total.
            int tagSize = CodedSizes.computeTagSize(i);
            int entrySize = KeyValueHolder.computeSerializedSize(metadata.entry, key, value);
            size = SizeMath.accumulateFieldSize(entrySize, entrySize, tagSize, size);
        }
        return size;
    }

    @Override
    public final LiteMapField mergeFrom(Object obj, Object obj2) {
        LiteMapField mapField = (LiteMapField) obj;
        LiteMapField sourceMapField = (LiteMapField) obj2;
        // An empty source returns the target unchanged, and no copy is made.
        if (!sourceMapField.isEmpty()) {
            if (!mapField.mutable) {
                mapField = mapField.mutableCopy();
            }
            mapField.ensureMutable();
            if (!sourceMapField.isEmpty()) {
                mapField.putAll(sourceMapField);
            }
        }
        return mapField;
    }

    @Override
    public final Object toImmutable(Object obj) {
        ((LiteMapField) obj).mutable = false;
        // The same object is returned after its mutable flag is cleared in place.
        return obj;
    }
}
