/*
 * Adapts Tink's ECIES proto parsing to the ParametersParsingFunction interface by casting the
 * serialization to ProtoParametersSerialization and delegating; any other Serialization type fails
 * the cast.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.hybrid.internal.EciesProtoSerialization;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;

public final class EciesParametersParser implements ParametersParser.ParametersParsingFunction {
    @Override
    public final Parameters parseParameters(Serialization serialization) {
        return EciesProtoSerialization.parseParameters((ProtoParametersSerialization) serialization);
    }
}
