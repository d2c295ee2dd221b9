/*
 * Bundles five Tink registration callbacks in one class, each for a different type. They construct
 * AES-GCM primitives, parse AES-GCM keys, parse PRF-based key-derivation parameters, serialize
 * HKDF PRF keys and serialize RSA-SSA-PSS parameters. Each method casts its argument to the
 * concrete type it handles and throws ClassCastException for anything else. An instance must
 * therefore be registered only for the matching role and type.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.internal.AesGcmProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDerivationKeyProtoSerialization;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.internal.HkdfPrfProtoSerialization;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.internal.RsaSsaPssProtoSerialization;
import com.google.crypto.tink.subtle.AesGcmJce;

import java.security.GeneralSecurityException;

public final class TinkPrimitiveFunctions implements KeyParser.KeyParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction, KeySerializer.KeySerializationFunction, ParametersParser.ParametersParsingFunction, ParametersSerializer.ParametersSerializationFunction {
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        return AesGcmJce.create((AesGcmKey) key);
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        return AesGcmProtoSerialization.d((ProtoKeySerialization) serialization, secretKeyAccess);
    }

    @Override
    public Parameters parseParameters(Serialization serialization) {
        return PrfBasedKeyDerivationKeyProtoSerialization.c((ProtoParametersSerialization) serialization);
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        return HkdfPrfProtoSerialization.c((HkdfPrfKey) key, secretKeyAccess);
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        return RsaSsaPssProtoSerialization.c((RsaSsaPssParameters) parameters);
    }
}
