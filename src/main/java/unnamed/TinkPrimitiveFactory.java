/*
 * Bundles two unrelated Tink hooks with a shared exception helper. One builds an RSA-SSA-PSS
 * signature verifier from a public key. The other parses HMAC PRF parameters from their proto
 * serialization. The helper always throws.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.prf.internal.HmacPrfProtoSerialization;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.subtle.RsaSsaPssVerifyJce;

import java.security.GeneralSecurityException;

public final class TinkPrimitiveFactory implements PrimitiveConstructor.PrimitiveConstructionFunction, ParametersParser.ParametersParsingFunction {
    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The key must be an RsaSsaPssPublicKey, or the cast throws.
        return RsaSsaPssVerifyJce.create((RsaSsaPssPublicKey) key);
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(Serialization serialization) {
        return HmacPrfProtoSerialization.parseParameters((ProtoParametersSerialization) serialization);
    }

    public static void throwIllegalArgument(int i, String str, Object obj, Object obj2, Object obj3) {
        // Message is str, then the three objects, then i as a char. For example, (')', "bad: ", 1,
        // 2, 3) gives "bad: 123)".
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) i).toString());
    }
}
