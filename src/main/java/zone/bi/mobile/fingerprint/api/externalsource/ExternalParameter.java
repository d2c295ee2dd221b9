package zone.bi.mobile.fingerprint.api.externalsource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * A parameter that the app supplies to the fingerprint under its own name. Written from its uses.
 */
@Public
public interface ExternalParameter<T extends Serializable> {
    @NonNull
    String getParameterName();

    @Nullable
    T fetchValue();
}
