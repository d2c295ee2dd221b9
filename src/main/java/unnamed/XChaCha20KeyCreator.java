/*
 * Tink key-creation hook that makes a new XChaCha20-Poly1305 key from the given parameters,
 * passing the optional id requirement straight to the key manager. Other parameter types throw
 * ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.KeyCreator;

import java.security.GeneralSecurityException;

public final class XChaCha20KeyCreator implements KeyCreator {
    @Override
    public final Key createKey(Parameters parameters, Integer num) throws GeneralSecurityException {
        return XChaCha20Poly1305KeyManager.createXChaChaKey((XChaCha20Poly1305Parameters) parameters, num);
    }
}
