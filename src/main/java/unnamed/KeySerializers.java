/*
 * Serves two roles. As a key serialization function it picks one of two proto serializers by the
 * kind given at construction. As a throwing supplier it returns the predefined signature
 * parameters from PredefinedSignatureParameters.j(). A static helper raises a
 * MissingResponseFieldException with a given message.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.jwt.JwtEcdsaPublicKey;
import com.google.crypto.tink.jwt.internal.JwtEcdsaProtoSerialization;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;

public final class KeySerializers implements KeySerializer.KeySerializationFunction, TinkBugException.ThrowingSupplier {
    /**
     * Selects the serializer: 0 chooses AES-CTR-HMAC AEAD, and every other value chooses JWT ECDSA
     * public key.
     */
    public final int kind;

    public KeySerializers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return PredefinedSignatureParameters.j();
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess token) {
        // The key is cast to the chosen key type, so with kind 0 a JWT ECDSA key, or with kind 1
        // an AES-CTR-HMAC key, fails with ClassCastException.
        return (kind == 0) ? AesCtrHmacAeadProtoSerialization.c((AesCtrHmacAeadKey)key, token) : JwtEcdsaProtoSerialization.c((JwtEcdsaPublicKey)key, token);
    }

    /**
     * Declared void but never returns normally; it always throws.
     */
    public static void fail(String message) {
        throw new MissingResponseFieldException(message);
    }
}
