/*
 * Lets Tink's key derivation registry build AES-GCM-HKDF streaming keys from a stream of random
 * bytes by passing each argument unchanged to AesGcmHkdfStreamingKeyManager. Parameters of any
 * other type fail the cast with a ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class InsecureStreamingKeyCreator
implements MutableKeyDerivationRegistry.InsecureKeyCreator {
    @Override
    public final Key createKeyFromRandomness(Parameters parameters, InputStream stream, Integer n, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        return AesGcmHkdfStreamingKeyManager.createAesGcmHkdfStreamingKeyFromRandomness((AesGcmHkdfStreamingParameters)parameters, stream, n, secretKeyAccess);
    }
}
