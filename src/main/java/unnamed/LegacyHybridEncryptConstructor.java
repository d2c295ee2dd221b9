/*
 * Tink primitive construction function that builds a LegacyFullHybridEncrypt from a key; the key
 * must be a LegacyProtoKey, or the cast throws ClassCastException before any primitive is created.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridEncrypt;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;

import java.security.GeneralSecurityException;

public final class LegacyHybridEncryptConstructor implements PrimitiveConstructor.PrimitiveConstructionFunction {
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        return LegacyFullHybridEncrypt.create((LegacyProtoKey) key);
    }
}
