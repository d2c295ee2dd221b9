/*
 * Tink key creator that makes an RSA SSA PKCS1 signing key by passing the parameters and the
 * optional ID requirement to the library's sign key manager.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1SignKeyManager;

public final class RsaSsaPkcs1KeyCreator implements KeyCreator {
    @Override // com.google.crypto.tink.internal.KeyCreator
    public final Key createKey(Parameters parameters, Integer num) {
        // Parameters of any other type throw ClassCastException.
        return RsaSsaPkcs1SignKeyManager.createKey((RsaSsaPkcs1Parameters) parameters, num);
    }
}
