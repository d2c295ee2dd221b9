/*
 * Tink key-serialization function for public signature keys, where kind picks the format. Kind 0
 * serializes ECDSA public keys, and any other value serializes ML-DSA public keys.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.signature.internal.EcdsaProtoSerialization;
import com.google.crypto.tink.signature.internal.MlDsaProtoSerialization;

public final class SignatureKeySerializer implements KeySerializer.KeySerializationFunction {
    public final int kind;

    public SignatureKeySerializer(int i) {
        this.kind = i;
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // The key is cast to the type its kind expects, so passing the other key type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return EcdsaProtoSerialization.c((EcdsaPublicKey) key, secretKeyAccess);
            default:
                return MlDsaProtoSerialization.a((MlDsaPublicKey) key, secretKeyAccess);
        }
    }
}
