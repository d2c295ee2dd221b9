/*
 * Registers AES-SIV key derivation with Tink's mutable key-derivation registry. It hands the
 * AES-SIV parameters and a stream of randomness to the AES-SIV key manager, which builds the key
 * from that stream.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class AesSivKeyCreator implements MutableKeyDerivationRegistry.InsecureKeyCreator {
    @Override
    public final Key createKeyFromRandomness(Parameters parameters, InputStream inputStream, Integer num, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // The cast throws ClassCastException if the registry passes parameters of another type.
        // num is passed through as the optional ID requirement.
        return AesSivKeyManager.createAesSivKeyFromRandomness((AesSivParameters) parameters, inputStream, num, secretKeyAccess);
    }
}
