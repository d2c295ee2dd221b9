/*
 * Tink key parsing function that passes the serialization, cast to ProtoKeySerialization, together
 * with the secret key access to JwtRsaSsaPssProtoSerialization to produce the Key; any other
 * serialization type throws ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPssProtoSerialization;

public final class JwtRsaSsaPssKeyParser implements KeyParser.KeyParsingFunction {
    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        return JwtRsaSsaPssProtoSerialization.f((ProtoKeySerialization) serialization, secretKeyAccess);
    }
}
