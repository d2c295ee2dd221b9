/*
 * One stateless class implementing four Tink callback interfaces, with each method tied to a
 * different key type: ECDSA signer construction, a supplier from AesGcmSivKeyManager, parsing of
 * PRF-based key-derivation keys, and RSA-SSA-PSS public-key serialization. The methods share no
 * state, so each interface can be used on its own.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDerivationKeyProtoSerialization;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.signature.internal.RsaSsaPssProtoSerialization;
import com.google.crypto.tink.subtle.EcdsaSignJce;

import java.security.GeneralSecurityException;

/** Tink callbacks for primitive construction, key parsing and key serialization. */
public final class TinkKeyFunctions2 implements TinkBugException.ThrowingSupplier,
        PrimitiveConstructor.PrimitiveConstructionFunction, KeyParser.KeyParsingFunction,
        KeySerializer.KeySerializationFunction {

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Casts to EcdsaPrivateKey, so any other key type throws ClassCastException; failures from
        // EcdsaSignJce.create propagate as GeneralSecurityException.
        return EcdsaSignJce.create((EcdsaPrivateKey) key);
    }

    @Override
    public Object get() {
        // The supplied value comes entirely from AesGcmSivKeyManager; nothing is computed here.
        return AesGcmSivKeyManager.e();
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) {
        // Only a ProtoKeySerialization is accepted, and the access token is passed through
        // unchanged.
        return PrfBasedKeyDerivationKeyProtoSerialization.b((ProtoKeySerialization) serialization, access);
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) {
        // Accepts only RsaSsaPssPublicKey and passes the access token through unchanged.
        return RsaSsaPssProtoSerialization.d((RsaSsaPssPublicKey) key, access);
    }
}
