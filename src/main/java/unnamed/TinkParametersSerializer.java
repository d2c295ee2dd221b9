/*
 * Tink parameters serialization function that picks its target by variant. Variant 0 casts to
 * EcdsaParameters and delegates to EcdsaProtoSerialization.d. Any other value casts to
 * MlDsaParameters and delegates to MlDsaProtoSerialization.f. A Parameters object of the wrong
 * type for the variant throws ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.MlDsaParameters;
import com.google.crypto.tink.signature.internal.EcdsaProtoSerialization;
import com.google.crypto.tink.signature.internal.MlDsaProtoSerialization;

public final class TinkParametersSerializer implements ParametersSerializer.ParametersSerializationFunction {
    public final int variant;

    /**
     * The variant is fixed at construction, so one instance serializes only one parameters type.
     */
    public TinkParametersSerializer(int i) {
        this.variant = i;
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final Serialization serializeParameters(Parameters parameters) {
        switch (this.variant) {
            case 0:
                return EcdsaProtoSerialization.d((EcdsaParameters) parameters);
            default:
                return MlDsaProtoSerialization.f((MlDsaParameters) parameters);
        }
    }
}
