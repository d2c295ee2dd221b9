/*
 * LinkedHashMap for protobuf-style map fields that can be frozen and that treats byte[] values by
 * content. clear, put, putAll and remove call checkMutable first, which calls UnsupportedOps.fail
 * when isMutable is false. put and putAll reject null keys and values. equals and hashCode compare
 * and hash byte arrays by content. The maps that copy returns are mutable, while EMPTY_MAP is
 * frozen in the static block.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoMapField<K, V> extends LinkedHashMap<K, V> {
    /**
     * Shared empty instance, frozen right after it is created.
     */
    public static final ProtoMapField EMPTY_MAP = new ProtoMapField<>();
    public boolean isMutable;

    static {
        EMPTY_MAP.isMutable = false;
    }

    public ProtoMapField() {
        this.isMutable = true;
    }

    /**
     * A byte array's hash starts from its length, then multiplies by 31 and adds each signed byte.
     * For {1, 2}: 2*31+1 = 63, then 63*31+2 = 1955. An empty array gives 0, which is returned as
     * 1.
     */
    public static int hashCodeOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            int length = bArr.length;
            Charset charset = ProtoInternal.DEFAULT_CHARSET;
            int i = length;
            for (int i2 = 0; i2 < length; i2++) {
                i = (i * 31) + bArr[i2];
            }
            if (i == 0) {
                return 1;
            }
            return i;
        } else if (obj instanceof ProtoInternal.Value) {
            UnsupportedOps.fail();
            return 0;
        } else {
            // Any other object uses its own hashCode, so a null argument throws
            // NullPointerException.
            return obj.hashCode();
        }
    }

    public final void checkMutable() {
        if (!this.isMutable) {
            UnsupportedOps.fail();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final ProtoMapField<K, V> copy() {
        // An empty source gives a fresh, mutable map instead of a copy.
        if (isEmpty()) {
            return new ProtoMapField<>();
        }
        ProtoMapField<K, V> mapCopy = new ProtoMapField<>(this);
        // The copying constructor leaves isMutable at its default of false, so without this line
        // the copy would be frozen.
        mapCopy.isMutable = true;
        return mapCopy;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the immutable shared empty set instead of its own entry view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            // Sizes are already equal, so checking that each of this map's keys exists in the
            // other map with an equal value covers both maps.
            for (Map.Entry<K, V> entry : entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                V value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                // Two byte arrays match by content. Any other pair, including a byte array against
                // a non-array, is compared with the value's equals.
                if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                    if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                        return false;
                    }
                } else if (!value.equals(obj2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            int keyHash = hashCodeOf(entry.getKey());
            // Each entry contributes its key hash XOR its value hash, and the sum does not depend
            // on iteration order. For byte arrays this uses the content hash above.
            i += hashCodeOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override
    public final V put(K k, V v) {
        checkMutable();
        Charset charset = ProtoInternal.DEFAULT_CHARSET;
        // These getClass calls throw NullPointerException on a null key or value before anything
        // is stored.
        k.getClass();
        v.getClass();
        return super.put(k, v);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        for (K k : map.keySet()) {
            Charset charset = ProtoInternal.DEFAULT_CHARSET;
            k.getClass();
            // Every entry is checked before super.putAll runs, so a null key or value anywhere
            // leaves the map unchanged.
            map.get(k).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * Unlike the no-argument constructor, this one leaves isMutable false.
     */
    public ProtoMapField(Map map) {
        super(map);
    }
}
