/*
 * Produces the fingerprint as a JSON string by handing the map to a
 * SerializableJsonObjectSerializer with the same salt and calling toString(0) on its result. Any
 * exception along the way is wrapped in FingerprintSerializeException.
 */
package zone.bi.mobile.fingerprint.api.serialize;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableJsonObject;
import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public class JsonStringSerializer extends BaseSerializer<String> {

    /**
     * Field initializers run after super(salt) returns, so salt is already set when this inner
     * serializer is created.
     */
    private final SerializableJsonObjectSerializer jsonSerializer = new SerializableJsonObjectSerializer(salt);

    public JsonStringSerializer(@Nullable String salt) {
        super(salt);
    }

    @NonNull
    @Override
    protected String buildOutput(@NonNull SerializableHashMap inputDataMap) throws FingerprintSerializeException {
        try {
            SerializableJsonObject jsonObject = jsonSerializer.serialize(inputDataMap);
            return jsonObject.toString(0);
        } catch (Exception e) {
            throw new FingerprintSerializeException(e);
        }
    }

    /**
     * Empty because the inner serializer's own serialize call has already applied the
     * location-hash step before the object became a string.
     */
    @Override
    protected void addLocationHash(String s) {
        // location hash is already added by jsonSerializer
    }
}
