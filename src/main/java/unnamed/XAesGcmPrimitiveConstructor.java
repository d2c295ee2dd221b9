/*
 * Tink primitive-construction function for XAES-GCM keys. It casts the given Key to XAesGcmKey and
 * returns the primitive built by XAesGcm.create; a key of another type throws ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.internal.PrimitiveConstructor;

import java.security.GeneralSecurityException;

public final class XAesGcmPrimitiveConstructor implements PrimitiveConstructor.PrimitiveConstructionFunction {
    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        return XAesGcm.create((XAesGcmKey) key);
    }
}
