/*
 * Serialization function for Tink XChaCha20-Poly1305 parameters: it casts the given parameters and
 * hands them to the proto serialization helper. It also offers a small helper that puts two
 * key/value pairs into a map.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.Serialization;

import java.util.HashMap;

public final class XChaCha20Poly1305ParametersSerializer implements ParametersSerializer.ParametersSerializationFunction {

    /**
     * If both keys are equal, the second value replaces the first.
     */
    public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        // Any Parameters of another type throws ClassCastException at this cast.
        return XChaCha20Poly1305ProtoSerialization.d((XChaCha20Poly1305Parameters) parameters);
    }
}
