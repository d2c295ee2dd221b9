/*
 * Checks whether a key given in bytes fits the JCE maximum allowed key length for the named
 * algorithm. Both failure cases log why and return false.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;

public final class KeyLengthChecker {
    public static final Logger2 LOGGER = LoggerFactory.getLogger(KeyLengthChecker.class);

    public static boolean isKeyLengthAllowed(int byteLength, String key) {
        Logger2 logger = LOGGER;
        // Cipher limits are expressed in bits, so the byte length is converted before the
        // comparison.
        int bitLength = ByteUtils.byteLengthToBitLength(byteLength);
        try {
            int maxAllowedKeyLength = Cipher.getMaxAllowedKeyLength(key);
            if (bitLength <= maxAllowedKeyLength) {
                return true;
            }
            logger.warn("max allowed key length for {} is {}", key, Integer.valueOf(maxAllowedKeyLength));
            return false;
        } catch (NoSuchAlgorithmException e) {
            // An algorithm the platform does not know counts as not allowed, rather than
            // propagating the exception.
            logger.warn("Unknown/unsupported algorithm, {} {}", key, e);
            return false;
        }
    }
}
