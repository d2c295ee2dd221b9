/*
 * Adapts Tink's key-creator interface to AES-CMAC PRF keys by casting the generic parameters and
 * passing the optional ID requirement to the key manager's factory method; other parameter types
 * fail the cast.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.prf.AesCmacPrfKeyManager;
import com.google.crypto.tink.prf.AesCmacPrfParameters;

public final class AesCmacPrfKeyCreator implements KeyCreator {
    @Override
    public final Key createKey(Parameters parameters, Integer num) {
        return AesCmacPrfKeyManager.b((AesCmacPrfParameters) parameters, num);
    }
}
