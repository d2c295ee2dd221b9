/*
 * Creates AES-CTR-HMAC AEAD keys for Tink's key-creation interface by passing the request to the
 * AEAD key manager.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.internal.KeyCreator;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyCreator implements KeyCreator {
    @Override // com.google.crypto.tink.internal.KeyCreator
    public final Key createKey(Parameters parameters, Integer num) throws GeneralSecurityException {
        // The parameters must be AesCtrHmacAeadParameters, or the cast throws ClassCastException.
        // The Integer argument is forwarded unchanged.
        return AesCtrHmacAeadKeyManager.createAesCtrHmacAeadKey((AesCtrHmacAeadParameters) parameters, num);
    }
}
