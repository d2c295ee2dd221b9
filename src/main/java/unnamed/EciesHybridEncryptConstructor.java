/*
 * Tink primitive-construction function that turns an ECIES public key into a hybrid encryption
 * primitive.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridEncrypt;

import java.security.GeneralSecurityException;

public final class EciesHybridEncryptConstructor implements PrimitiveConstructor.PrimitiveConstructionFunction {
    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // A key of any other type fails the cast. Any GeneralSecurityException from create passes
        // to the caller.
        return EciesAeadHkdfHybridEncrypt.create((EciesPublicKey) key);
    }
}
