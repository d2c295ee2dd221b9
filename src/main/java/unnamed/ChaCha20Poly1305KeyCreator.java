/*
 * Key-creation hook for Tink's ChaCha20-Poly1305 keys: it narrows the generic parameters and hands
 * them, with the optional id requirement, to the key manager's own key creator.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.KeyCreator;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyCreator implements KeyCreator {
    @Override
    public final Key createKey(Parameters parameters, Integer idRequirement) throws GeneralSecurityException {
        // Passing parameters for a different algorithm throws ClassCastException here.
        ChaCha20Poly1305Parameters castParameters = (ChaCha20Poly1305Parameters)parameters;
        return ChaCha20Poly1305KeyManager.createChaChaKey(castParameters, idRequirement);
    }
}
