package zone.bi.mobile.fingerprint.api;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap;
import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * The fingerprint parameters, named in the report by name(); each with the class of its value.
 * Written from its uses: the constants that the patches, serializers and settings name.
 */
@Public
public enum ParameterType {
    HardwareID(String.class),
    OS_ID(String.class),
    LocationHash(String.class),
    HoursSinceInstall(SerializableHashMap.class),
    GoogleServicesParameters(SerializableHashMap.class);

    private final Class<? extends Serializable> valueClass;

    ParameterType(Class<? extends Serializable> valueClass) {
        this.valueClass = valueClass;
    }

    public Class<? extends Serializable> getValueClass() {
        return valueClass;
    }
}
