/*
 * Serializes Tink HPKE parameters by casting them to HpkeParameters and delegating to
 * HpkeProtoSerialization.f. Any other Parameters subtype fails with ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.HpkeProtoSerialization;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.Serialization;

public final class HpkeParametersSerializer implements ParametersSerializer.ParametersSerializationFunction {

    @Override
    public final Serialization serializeParameters(Parameters parameters) {
        return HpkeProtoSerialization.f((HpkeParameters)parameters);
    }
}
