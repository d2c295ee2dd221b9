/*
 * Base for OAEP key-wrapping algorithms. The constructor sets the Java cipher name and the
 * algorithm id. wrapContentEncryptionKey draws a fresh random content key of the descriptor's byte
 * length and wraps it as an AES key under the given key. OAEP parameters are applied only when
 * oaepParams is set.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class OaepKeyWrapper extends AlgorithmDescriptor implements KeyWrapAlgorithm {
    public OAEPParameterSpec oaepParams;
    public final Logger2 logger = LogFactory.getLogger(getClass());

    public OaepKeyWrapper(String str, String str2) {
        this.javaAlgorithm = str;
        this.algorithmId = str2;
    }

    public final void wrapContentEncryptionKey(Key key, ContentKeyDescriptor contentKeyDescriptor, CryptoProviderContext providerContext) throws JwkParseException {
        // The random key length comes from the descriptor; for example, a keyByteLength of 32
        // gives 32 random bytes, an AES-256 key.
        int i = contentKeyDescriptor.keyByteLength;
        SecureRandom secureRandom = new SecureRandom();
        byte[] bArr = new byte[i];
        secureRandom.nextBytes(bArr);
        Cipher cipher = CipherFactory.getCipher(this.javaAlgorithm);
        try {
            OAEPParameterSpec oAEPParameterSpec = this.oaepParams;
            // 3 = Cipher.WRAP_MODE
            if (oAEPParameterSpec == null) {
                // With no OAEP parameters, the provider's defaults for the cipher name apply.
                cipher.init(3, key);
            } else {
                cipher.init(3, key, oAEPParameterSpec);
            }
            cipher.wrap(new SecretKeySpec(bArr, "AES"));
        } catch (InvalidKeyException e) {
            // InvalidKeyException becomes KeyEncryptionException, while block-size and parameter
            // problems become JwkParseException. Both messages name the cipher algorithm and keep
            // the cause.
            throw new KeyEncryptionException("Unable to encrypt (" + cipher.getAlgorithm() + ") the Content Encryption Key: " + e, e);
        } catch (IllegalBlockSizeException | InvalidAlgorithmParameterException e2) {
            throw new JwkParseException("Unable to encrypt (" + cipher.getAlgorithm() + ") the Content Encryption Key: " + e2, e2);
        }
    }
}
