/*
 * Adapts key creation to Tink's KeyCreator interface. createKey casts the parameters to
 * AES-GCM-HKDF streaming parameters and returns what the key manager's static method a gives for
 * them and num. Any other Parameters type fails the cast with ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;

public final class AesGcmHkdfStreamingKeyCreator implements KeyCreator {
    @Override
    public final Key createKey(Parameters parameters, Integer num) {
        return AesGcmHkdfStreamingKeyManager.a((AesGcmHkdfStreamingParameters) parameters, num);
    }
}
