/*
 * Returns the input map itself as the output, with no copying or conversion.
 */
package zone.bi.mobile.fingerprint.api.serialize;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Map;

import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap;
import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public class RawSerializer extends BaseSerializer<Map<String, Serializable>> {

    /**
     * A null salt makes serialize skip addLocationHash, so this output never gets a recomputed
     * location hash.
     */
    public RawSerializer() {
        super(null);
    }

    @NonNull
    @Override
    protected Map<String, Serializable> buildOutput(@NonNull SerializableHashMap inputDataMap) {
        return inputDataMap;
    }

    @Override
    protected void addLocationHash(Map<String, Serializable> stringSerializableMap) {
        // raw map is left unchanged
    }
}
