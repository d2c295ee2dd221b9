/*
 * A LinkedHashMap from String keys to Serializable values, so entries iterate in insertion order,
 * and that order is the order in which the JSON serializer writes fields. Each constructor simply
 * forwards to LinkedHashMap.
 */
package zone.bi.mobile.fingerprint.api.serialize.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * collection that can be serialized, used to represent json
 */
@Public
public class SerializableHashMap extends LinkedHashMap<String, Serializable> {
    public SerializableHashMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public SerializableHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    public SerializableHashMap() {
        super();
    }

    /**
     * The copied map keeps the source map's iteration order.
     */
    public SerializableHashMap(@NonNull Map<String, ? extends Serializable> m) {
        super(m);
    }
}
