/*
 * Adapts SlhDsaProtoSerialization.b to Tink's KeySerializationFunction interface, passing the
 * secret key access through. Only SlhDsaPrivateKey instances fit the cast; any other Key fails
 * with ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.signature.SlhDsaPrivateKey;
import com.google.crypto.tink.signature.internal.SlhDsaProtoSerialization;

public final class SlhDsaKeySerializer implements KeySerializer.KeySerializationFunction {
    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        return SlhDsaProtoSerialization.b((SlhDsaPrivateKey) key, secretKeyAccess);
    }
}
