/*
 * Supplies Tink parameter objects and serializes JWT RSA-SSA PKCS1 parameters, acting both as a
 * throwing supplier and as a parameters serialization function. The supplier branch depends on
 * variant: 0 returns the result of AesEaxKeyManager.e(), and any other value returns a predefined
 * streaming AEAD parameters value.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1Parameters;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.streamingaead.PredefinedStreamingAeadParameters;

public final class KeyTemplateSupplier implements TinkBugException.ThrowingSupplier, ParametersSerializer.ParametersSerializationFunction {
    public final int variant;

    public KeyTemplateSupplier(int i) {
        this.variant = i;
    }

    /**
     * Always throws. The message is the string, then the object, then the int turned into one
     * char; for example ("bad ", 46, x) ends in '.'.
     */
    public static void throwWithMessage(String str, int i, Object obj) {
        throw new IllegalArgumentException(str + obj + ((char) i));
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final Serialization serializeParameters(Parameters parameters) {
        // Because of the cast, only JwtRsaSsaPkcs1Parameters may be passed; any other type throws
        // ClassCastException.
        return JwtRsaSsaPkcs1ProtoSerialization.b((JwtRsaSsaPkcs1Parameters) parameters);
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() {
        int i = this.variant;
        if (i == 0) {
            return AesEaxKeyManager.e();
        }
        return PredefinedStreamingAeadParameters.g();
    }
}
