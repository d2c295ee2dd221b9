/*
 * Adapts XChaCha20Poly1305KeyManager.createXChaChaKeyFromRandomness to Tink's InsecureKeyCreator
 * interface. It casts the generic Parameters to XChaCha20Poly1305Parameters and passes the
 * randomness stream, the Integer argument and the secret access unchanged. Parameters of another
 * type throw ClassCastException before the stream is read.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyCreator implements MutableKeyDerivationRegistry.InsecureKeyCreator {
    @Override // com.google.crypto.tink.internal.MutableKeyDerivationRegistry.InsecureKeyCreator
    public final Key createKeyFromRandomness(Parameters parameters, InputStream inputStream, Integer num, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        return XChaCha20Poly1305KeyManager.createXChaChaKeyFromRandomness((XChaCha20Poly1305Parameters) parameters, inputStream, num, secretKeyAccess);
    }
}
