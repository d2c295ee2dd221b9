/*
 * Replaces the HardwareID value with the value stored under the OS_ID key, but only when
 * allFieldsRequired is true and an OS_ID value exists; otherwise the current HardwareID value is
 * returned unchanged. The base class then checks the returned value against HardwareID's value
 * class.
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
 * this patch sets ha-id equals os-id (if os-id exists and all fields are required)
 */
@Public
public final class HardwareIdAsOsIdPatch extends ParameterPatch {

    public HardwareIdAsOsIdPatch() {
        super(ParameterType.HardwareID);
    }

    @Nullable
    @Override
    protected Serializable applyPatch(@Nullable Serializable value, @NonNull SerializableHashMap fingerprints, boolean allFieldsRequired) throws FingerprintGeneralException {
        Serializable osId = fingerprints.get(ParameterType.OS_ID.name());
        if (!allFieldsRequired || osId == null) {
            return value;
        }
        return osId;
    }
}
