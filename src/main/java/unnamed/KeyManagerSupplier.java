/*
 * One class serves two Tink callback interfaces, and the variant number given at construction
 * picks the branch in each of them. constructPrimitive sends variant 1 to ConfigurationFips140v2
 * with an RSA-SSA-PSS private key and sends every other variant to HkdfPrfKeyManager with an HKDF
 * PRF key. get returns the AES-GCM result for variant 0 and the RSA-SSA-PKCS1 result otherwise.
 * The key's class must match the branch, or the cast throws ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.ConfigurationFips140v2;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HkdfPrfKeyManager;
import com.google.crypto.tink.signature.RsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;

public final class KeyManagerSupplier implements TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction {
    public final int variant;

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) {
        // The two methods split variants differently, so variant 0 takes the HKDF branch here but
        // the AES-GCM branch in get.
        switch (this.variant) {
            case 1:
                return ConfigurationFips140v2.d((RsaSsaPssPrivateKey) key);
            default:
                return HkdfPrfKeyManager.c((HkdfPrfKey) key);
        }
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() {
        switch (this.variant) {
            case 0:
                return AesGcmKeyManager.b();
            default:
                return RsaSsaPkcs1SignKeyManager.b();
        }
    }

    public KeyManagerSupplier(int i) {
        this.variant = i;
    }
}
