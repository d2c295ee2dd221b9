/*
 * Tink key-creator hook: it casts the generic Parameters to HpkeParameters, which throws
 * ClassCastException for other types, and passes them with the id number to
 * HpkePrivateKeyManager.a.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.internal.HpkePrivateKeyManager;
import com.google.crypto.tink.internal.KeyCreator;

public final class HpkeKeyCreator implements KeyCreator {
    @Override
    public final Key createKey(Parameters parameters, Integer num) {
        return HpkePrivateKeyManager.a((HpkeParameters)parameters, num);
    }
}
