/*
 * Template for turning the fingerprint map into an output of type T: serialize calls buildOutput
 * first. Only afterwards, and only when a salt was given and the map holds a LocationHash key,
 * does it call addLocationHash, so subclasses add the hash to output that already exists.
 */
package zone.bi.mobile.fingerprint.api.serialize;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap;
import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public abstract class BaseSerializer<T> {

    /**
     * Package-private so sibling serializers can read it; when null, serialize never calls
     * addLocationHash.
     */
    @Nullable
    final String salt;

    protected BaseSerializer(@Nullable String salt) {
        this.salt = salt;
    }

    @NonNull
    public T serialize(@NonNull SerializableHashMap inputDataMap) throws FingerprintSerializeException {
        T result = buildOutput(inputDataMap);
        if (salt != null && inputDataMap.containsKey(ParameterType.LocationHash.name())) {
            addLocationHash(result);
        }
        return result;
    }

    @NonNull
    protected abstract T buildOutput(@NonNull SerializableHashMap inputDataMap) throws FingerprintSerializeException;

    protected abstract void addLocationHash(T result) throws FingerprintSerializeException;
}
