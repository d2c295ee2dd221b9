/*
 * Key-creation hook whose kind picks the key type. Kind 0 makes an HMAC key through
 * HmacKeyManager, and any other kind makes an RSA-SSA-PSS signing key through
 * RsaSsaPssSignKeyManager. The Integer argument is passed through unchanged in both cases.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.RsaSsaPssSignKeyManager;

import java.security.GeneralSecurityException;

public final class SignatureKeyCreator implements KeyCreator {
    public final int kind;

    public SignatureKeyCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Key createKey(Parameters parameters, Integer num) throws GeneralSecurityException {
        // Parameters of the wrong class for the chosen kind fail with ClassCastException before
        // any key is made.
        switch (this.kind) {
            case 0:
                return HmacKeyManager.createNewHmacKey((HmacParameters) parameters, num);
            default:
                return RsaSsaPssSignKeyManager.a((RsaSsaPssParameters) parameters, num);
        }
    }
}
