/*
 * Tink callback object with two roles. As a throwing supplier, get() hands out one of two values
 * chosen by kind. As a key serializer, serializeKey handles JwtRsaSsaPkcs1PublicKey keys whatever
 * kind holds.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PublicKey;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.streamingaead.PredefinedStreamingAeadParameters;

public final class KeyManagerFactory implements TinkBugException.ThrowingSupplier, KeySerializer.KeySerializationFunction {
    // Selects which value get() supplies.
    public final int kind;

    public KeyManagerFactory(int i) {
        this.kind = i;
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() {
        // Only kind 0 selects AesEaxKeyManager.d(). Every other value, negative ones included,
        // falls to the PredefinedStreamingAeadParameters branch.
        switch (this.kind) {
            case 0:
                return AesEaxKeyManager.d();
            default:
                return PredefinedStreamingAeadParameters.a();
        }
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // A key that is not a JwtRsaSsaPkcs1PublicKey fails the cast with ClassCastException
        // before any serialization starts.
        return JwtRsaSsaPkcs1ProtoSerialization.d((JwtRsaSsaPkcs1PublicKey) key, secretKeyAccess);
    }
}
