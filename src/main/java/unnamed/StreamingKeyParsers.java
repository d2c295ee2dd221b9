/*
 * Implements two unrelated Tink parsing hooks. Key parsing goes to the AES-GCM-HKDF streaming
 * proto serialization, and parameter parsing goes to the RSA-SSA-PKCS1 proto serialization. It
 * also provides a static helper that always throws.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.signature.internal.RsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.streamingaead.internal.AesGcmHkdfStreamingProtoSerialization;

public final class StreamingKeyParsers implements KeyParser.KeyParsingFunction, ParametersParser.ParametersParsingFunction {

    /**
     * Always throws NumberFormatException with typeName followed by String.valueOf(obj). For
     * example, failWith(7, "bad: ") gives "bad: 7", and a null obj appends "null".
     */
    public static void failWith(Object obj, String typeName) {
        String valueOf = String.valueOf(obj);
        StringBuilder sb = new StringBuilder(typeName);
        sb.append(valueOf);
        throw new NumberFormatException(sb.toString());
    }

    @Override
    public Key parseKey(Serialization keyProto, SecretKeyAccess access) {
        // Both parsers cast their input, so a serialization of another kind throws
        // ClassCastException.
        return AesGcmHkdfStreamingProtoSerialization.a((ProtoKeySerialization) keyProto, access);
    }

    @Override
    public Parameters parseParameters(Serialization proto) {
        return RsaSsaPkcs1ProtoSerialization.b((ProtoParametersSerialization) proto);
    }
}
