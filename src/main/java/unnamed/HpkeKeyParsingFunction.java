/*
 * Key-parsing hook for HPKE keys. parseKey casts the serialization to ProtoKeySerialization and
 * passes it, with the secret-key access token, to HpkeProtoSerialization, then returns the
 * resulting Key.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.HpkeProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;

public final class HpkeKeyParsingFunction implements KeyParser.KeyParsingFunction {
    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // A serialization of any other type fails here with ClassCastException.
        return HpkeProtoSerialization.d((ProtoKeySerialization) serialization, secretKeyAccess);
    }
}
