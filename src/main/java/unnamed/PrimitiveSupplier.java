/*
 * Serves two Tink hooks. As a primitive construction function, it builds a full JWT ECDSA signing
 * primitive from a private key, whatever the variant. As a throwing supplier, it returns a value
 * chosen by the variant.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.jwt.JwtEcdsaPrivateKey;
import com.google.crypto.tink.jwt.JwtEcdsaSignKeyManager;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;

import java.security.GeneralSecurityException;

public final class PrimitiveSupplier implements TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction {
    // selects which value get() supplies
    public final int variant;

    public PrimitiveSupplier(int i) {
        this.variant = i;
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The key is cast, so any other key type throws ClassCastException.
        return JwtEcdsaSignKeyManager.createFullPrimitive((JwtEcdsaPrivateKey) key);
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                // Variant 0 delegates to the streaming key manager; every other value delegates to
                // the predefined signature parameters.
                return AesCtrHmacStreamingKeyManager.c();
            default:
                return PredefinedSignatureParameters.f();
        }
    }
}
