/*
 * Signature algorithm base class whose six nested final subclasses add no behaviour and only pass
 * their two strings to it. Key validation for both private and public keys is handed to
 * Delegates.validateKey, and a static helper picks which RSA-PSS algorithm name to use.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.util.Set;

public class JwsAlgorithm extends SignatureAlgorithmBase {
    public static final class JwsVariantA extends JwsAlgorithm {
        public JwsVariantA(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class JwsVariantB extends JwsAlgorithm {
        public JwsVariantB(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class JwsVariantC extends JwsAlgorithm {
        public JwsVariantC(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class JwsVariantD extends JwsAlgorithm {
        public JwsVariantD(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class JwsVariantE extends JwsAlgorithm {
        public JwsVariantE(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class JwsVariantF extends JwsAlgorithm {
        public JwsVariantF(String str, String str2) {
            super(str, str2);
        }
    }

    public JwsAlgorithm(String str, String str2) {
        super(str, str2);
    }

    /**
     * Returns the standard RSASSA-PSS name when an installed security provider offers that
     * Signature algorithm and the legacy-names system property is not set to true; otherwise it
     * returns the given name unchanged.
     */
    public static String resolveRsaPssName(String str) {
        Set<String> algorithms = Security.getAlgorithms("Signature");
        // Boolean.getBoolean reads a system property and is true only for the text "true",
        // ignoring case.
        boolean z = Boolean.getBoolean("org.jose4j.jws.use-legacy-rsapss-alg-names");
        if (algorithms.contains("RSASSA-PSS") && !z) {
            return "RSASSA-PSS";
        }
        return str;
    }

    @Override
    public final void validatePrivateKey(PrivateKey privateKey) throws KeyValidationException {
        Delegates.validateKey(privateKey);
    }

    @Override
    public final void validatePublicKey(PublicKey publicKey) throws KeyValidationException {
        Delegates.validateKey(publicKey);
    }
}
