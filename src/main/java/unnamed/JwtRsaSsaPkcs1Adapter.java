/*
 * Adapter that serves two registration hooks: it builds a full JWT RSA-SSA-PKCS1 signing primitive
 * from a private key, and it parses parameters from a proto serialization by delegating to
 * AesEaxProtoSerialization.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.internal.AesEaxProtoSerialization;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1SignKeyManager;

import java.security.GeneralSecurityException;

public final class JwtRsaSsaPkcs1Adapter
implements ParametersParser.ParametersParsingFunction,
PrimitiveConstructor.PrimitiveConstructionFunction {

    /**
     * Throws ClassCastException if the key is not a JwtRsaSsaPkcs1PrivateKey; security errors
     * raised while building the primitive propagate unchanged.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        return JwtRsaSsaPkcs1SignKeyManager.createFullPrimitive((JwtRsaSsaPkcs1PrivateKey)key);
    }

    /**
     * The serialization must be a ProtoParametersSerialization, or the cast throws.
     */
    @Override
    public Parameters parseParameters(Serialization serialization) {
        return AesEaxProtoSerialization.parseParameters((ProtoParametersSerialization)serialization);
    }
}
