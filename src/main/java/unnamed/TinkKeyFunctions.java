/*
 * Four Tink callbacks on one stateless object: HMAC primitive construction, a supplier that calls
 * RsaSsaPkcs1SignKeyManager.e(), AES-GCM parameter parsing and HKDF-PRF parameter serialization.
 * Each method that takes an argument casts it to the one concrete type it handles, so any other
 * type fails with ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.internal.AesGcmProtoSerialization;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.crypto.tink.prf.HkdfPrfParameters;
import com.google.crypto.tink.prf.internal.HkdfPrfProtoSerialization;
import com.google.crypto.tink.signature.RsaSsaPkcs1SignKeyManager;

import java.security.GeneralSecurityException;

public final class TinkKeyFunctions implements ParametersParser.ParametersParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, TinkBugException.ThrowingSupplier {
    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // A new ChunkedHmacImpl wraps the key on every call, and nothing is cached between calls.
        return new ChunkedHmacImpl((HmacKey) key);
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() {
        return RsaSsaPkcs1SignKeyManager.e();
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(Serialization serialization) {
        // Only ProtoParametersSerialization input is accepted. The result is returned as it comes
        // from AesGcmProtoSerialization.b.
        return AesGcmProtoSerialization.b((ProtoParametersSerialization) serialization);
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public Serialization serializeParameters(Parameters parameters) {
        // Only HkdfPrfParameters are accepted, and the Serialization from
        // HkdfPrfProtoSerialization.a is returned unchanged.
        return HkdfPrfProtoSerialization.a((HkdfPrfParameters) parameters);
    }
}
