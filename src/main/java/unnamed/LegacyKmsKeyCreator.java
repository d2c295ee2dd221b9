/*
 * Casts the given parameters to legacy KMS AEAD parameters and returns the key that
 * KmsAeadKeyManager.b builds from them and the id; parameters of any other type fail with
 * ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsAeadParameters;
import com.google.crypto.tink.internal.KeyCreator;

public final class LegacyKmsKeyCreator implements KeyCreator {
    @Override
    public final Key createKey(Parameters parameters, Integer id) {
        return KmsAeadKeyManager.b((LegacyKmsAeadParameters) parameters, id);
    }
}
