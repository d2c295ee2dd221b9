/*
 * Bridges AES-CMAC parameters to two Tink callback interfaces. serializeParameters casts its
 * argument to AesCmacParameters, so any other Parameters type throws ClassCastException, and
 * passes it to AesCmacProtoSerialization. get returns whatever PredefinedPrfParameters.a()
 * returns.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.internal.AesCmacProtoSerialization;
import com.google.crypto.tink.prf.PredefinedPrfParameters;

public final class AesCmacParametersSerializer
        implements ParametersSerializer.ParametersSerializationFunction, TinkBugException.ThrowingSupplier {
    @Override
    public Serialization serializeParameters(Parameters parameters) {
        return AesCmacProtoSerialization.a((AesCmacParameters) parameters);
    }

    @Override
    public Object get() {
        return PredefinedPrfParameters.a();
    }
}
