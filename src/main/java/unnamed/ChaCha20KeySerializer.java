/*
 * Adapts Tink's ChaCha20-Poly1305 proto serialization to the KeySerializationFunction interface,
 * passing the secret key access straight through.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;

public final class ChaCha20KeySerializer implements KeySerializer.KeySerializationFunction {
    /**
     * The cast throws ClassCastException if a key of any other type reaches this function.
     */
    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        return ChaCha20Poly1305ProtoSerialization.a((ChaCha20Poly1305Key) key, secretKeyAccess);
    }
}
