/*
 * Tink primitive-construction function that turns a key into a LegacyFullAead. The key must be a
 * LegacyProtoKey, or the cast throws ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;

import java.security.GeneralSecurityException;

public final class LegacyFullAeadConstructor implements PrimitiveConstructor.PrimitiveConstructionFunction {
    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        return LegacyFullAead.create((LegacyProtoKey) key);
    }
}
