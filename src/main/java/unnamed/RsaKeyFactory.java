/*
 * Turns an RSAPrivateKeySpec into an RSAPrivateKey using the key factory from AbstractCodec, and
 * names RSA as its algorithm.
 */
package unnamed;

import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateKeySpec;

public final class RsaKeyFactory extends AbstractCodec {
    public RsaKeyFactory(int i) {
        super(i);
    }

    public final RSAPrivateKey generatePrivateKey(RSAPrivateKeySpec rSAPrivateKeySpec) throws JwkParseException {
        try {
            return (RSAPrivateKey) createKeyFactory().generatePrivate(rSAPrivateKeySpec);
        } catch (InvalidKeySpecException e) {
            // An invalid spec goes to KeyErrors.report with this message prefix. If that call
            // returns, the caller gets null.
            KeyErrors.report("Invalid key spec: ", e);
            return null;
        }
    }

    @Override // unnamed.AbstractCodec
    public final String getAlgorithm() {
        return "RSA";
    }
}
