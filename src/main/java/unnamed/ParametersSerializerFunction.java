/*
 * Serves two Tink roles from one class, chosen by the variant given at construction. As a
 * serializer, variant 0 serializes AES-CTR-HMAC AEAD parameters and any other value serializes JWT
 * ECDSA parameters, so the parameters passed must be of the matching type. As a ThrowingSupplier,
 * get returns PredefinedSignatureParameters.i() whatever the variant.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.jwt.JwtEcdsaParameters;
import com.google.crypto.tink.jwt.internal.JwtEcdsaProtoSerialization;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;

public final class ParametersSerializerFunction
implements ParametersSerializer.ParametersSerializationFunction,
TinkBugException.ThrowingSupplier {
    public final int variant;

    public ParametersSerializerFunction(int n) {
        this.variant = n;
    }

    @Override
    public Object get() {
        return PredefinedSignatureParameters.i();
    }

    @Override
    public Serialization serializeParameters(Parameters object) {
        switch (this.variant) {
            default: {
                return JwtEcdsaProtoSerialization.e((JwtEcdsaParameters)object);
            }
            // Case 0 falls out of the switch and reaches the AES-CTR-HMAC return below.
            case 0: 
        }
        return AesCtrHmacAeadProtoSerialization.b((AesCtrHmacAeadParameters)object);
    }
}
