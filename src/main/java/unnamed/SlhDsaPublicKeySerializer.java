/*
 * Tink serialization function that serializes an SLH-DSA public key by casting it and passing it,
 * with the access token, to SlhDsaProtoSerialization. It also has a helper that appends a
 * serialization's type URL to a builder.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.signature.SlhDsaPublicKey;
import com.google.crypto.tink.signature.internal.SlhDsaProtoSerialization;

public final class SlhDsaPublicKeySerializer implements KeySerializer.KeySerializationFunction {
    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // A key of any other type fails the cast with ClassCastException.
        return SlhDsaProtoSerialization.a((SlhDsaPublicKey) key, secretKeyAccess);
    }

    /**
     * Returns the builder's whole content, not only the appended URL.
     */
    public static String appendTypeUrl(ProtoKeySerialization protoKeySerialization, StringBuilder builder) {
        builder.append(protoKeySerialization.getTypeUrl());
        return builder.toString();
    }
}
