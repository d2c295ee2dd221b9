/*
 * Template for changing one fingerprint parameter: a subclass fixes the ParameterType in its
 * constructor and implements applyPatch, and callers use getPatchedValue. That method reads the
 * current value from the map under the type's name and passes it to applyPatch with the whole map
 * and the allFieldsRequired flag. It then rejects a non-null result whose class doesn't match the
 * type's value class.
 */
package zone.bi.mobile.fingerprint.api.patch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintGeneralException;
import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap;
import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * use it if you need to modify any parameter of a fingerprint
 * for example, you can change ha-id according your business logic
 */
@Public
public abstract class ParameterPatch {

    @NonNull
    private final ParameterType parameterType;

    protected ParameterPatch(@NonNull ParameterType parameterType) {
        this.parameterType = parameterType;
    }

    @NonNull
    public ParameterType getParameterType() {
        return parameterType;
    }

    @Nullable
    public final Serializable getPatchedValue(@NonNull SerializableHashMap fingerprints, boolean allFieldsRequired) throws FingerprintGeneralException {
        Serializable currentValue = fingerprints.get(parameterType.name());
        Serializable newValue = applyPatch(currentValue, fingerprints, allFieldsRequired);
        // A null result skips the type check and is returned as is.
        if (newValue != null) {
            Class<?> valueClass = parameterType.getValueClass();
            // isInstance also accepts subclasses of the value class; any other type raises
            // FingerprintGeneralException naming the concrete patch class.
            if (!valueClass.isInstance(newValue)) {
                throw new FingerprintGeneralException("Patch: " + getClass().getName() + ". Result value has invalid type");
            }
        }
        return newValue;
    }

    @Nullable
    protected abstract Serializable applyPatch(@Nullable Serializable value, @NonNull SerializableHashMap fingerprints, boolean allFieldsRequired) throws FingerprintGeneralException;

}
