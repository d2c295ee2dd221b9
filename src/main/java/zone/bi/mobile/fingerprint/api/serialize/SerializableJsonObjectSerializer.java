/*
 * Converts the fingerprint map into a SerializableJsonObject, recursing through nested maps and
 * lists of maps. When a salt is set, BaseSerializer.serialize then has addLocationHash recompute
 * LocationHash from the finished object. String values go through encodeString, the
 * HoursSinceInstall and GoogleServicesParameters maps are merged into the enclosing object, and
 * other values are put as they are. A JSONException from either step becomes
 * FingerprintSerializeException.
 */
package zone.bi.mobile.fingerprint.api.serialize;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONException;

import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableJsonArrayOfSerializableJsonObjects;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableJsonObject;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableListOfSerializableHashMaps;
import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public class SerializableJsonObjectSerializer extends BaseSerializer<SerializableJsonObject> {

    public SerializableJsonObjectSerializer(@Nullable String salt) {
        super(salt);
    }

    @NonNull
    @Override
    protected SerializableJsonObject buildOutput(@NonNull SerializableHashMap inputDataMap) throws FingerprintSerializeException {
        try {
            SerializableJsonObject resultObject = new SerializableJsonObject();

            for (Map.Entry<String, Serializable> entry : inputDataMap.entrySet()) {
                String name = entry.getKey();
                Serializable value = entry.getValue();

                // The String check comes first, so a String stored under HoursSinceInstall or
                // GoogleServicesParameters is encoded and kept under its own key rather than
                // flattened.
                if (value instanceof String) {
                    value = Obfuscator.encodeString((String) value);
                } else if (name.equals(ParameterType.HoursSinceInstall.name())
                        || name.equals(ParameterType.GoogleServicesParameters.name())) {
                    // these parameters are flattened into the result object
                    SerializableHashMap singleParams = (SerializableHashMap) value;
                    // Inner entries are copied raw, without encoding or recursion, and an inner
                    // key equal to one already in the result replaces it; the cast requires these
                    // two values to be SerializableHashMap.
                    for (Map.Entry<String, Serializable> singleParamsEntry : singleParams.entrySet()) {
                        resultObject.put(singleParamsEntry.getKey(), singleParamsEntry.getValue());
                    }
                    continue;
                } else if (value instanceof SerializableHashMap) {
                    // Nested maps go through buildOutput, not serialize, so only the top-level
                    // object gets a location hash.
                    value = buildOutput((SerializableHashMap) value);
                } else if (value instanceof SerializableListOfSerializableHashMaps) {
                    // Each map becomes one JSON object in list order, e.g. a list of two maps
                    // yields an array of two objects.
                    SerializableJsonArrayOfSerializableJsonObjects jsonArray = new SerializableJsonArrayOfSerializableJsonObjects();
                    SerializableListOfSerializableHashMaps list = (SerializableListOfSerializableHashMaps) value;
                    for (SerializableHashMap hashMap : list) {
                        SerializableJsonObject object = buildOutput(hashMap);
                        jsonArray.put(object);
                    }
                    value = jsonArray;
                }

                resultObject.put(name, value);
            }
            return resultObject;
        } catch (JSONException e) {
            throw new FingerprintSerializeException(e);
        }
    }

    @Override
    protected void addLocationHash(@NonNull SerializableJsonObject result) throws FingerprintSerializeException {
        // Repeats serialize's salt check, which matters only when this method is called directly.
        if (salt == null) {
            return;
        }
        try {
            ParameterType parameterType = ParameterType.LocationHash;

            // make sure that hash doesn't contain old value in calculation
            result.remove(parameterType.name());

            // The old LocationHash was removed just before, so the location string is built only
            // from the other fields and a hash from the input never feeds into its own
            // recalculation.
            String rawLocationString = Obfuscator.buildLocationString(result);

            // put calculated location hash
            result.put(parameterType.name(), Obfuscator.hashLocation(rawLocationString, salt));
        } catch (JSONException e) {
            throw new FingerprintSerializeException(e);
        }
    }

}
