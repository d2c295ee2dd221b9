/*
 * Base for key factories that build private and public keys from a name and raw bytes, and encode
 * keys back to bytes. Its static helper maps a name to a NamedParameterSpec.
 */
package unnamed;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.NamedParameterSpec;

public abstract class EdKeyFactory extends AbstractCodec {
    public static NamedParameterSpec namedParameterSpec(String str) throws JwkParseException {
        try {
            NamedParameterSpecSupport.check();
            return NamedParameterSpecFactory.create(str);
        } catch (NoClassDefFoundError e) {
            // A class missing at runtime is reported as a JwkParseException whose message starts
            // with the requested name: for "X" it reads "X NamedParameterSpec not available. "
            // followed by the error's description.
            throw new JwkParseException(StringBuilders.of(str, " NamedParameterSpec not available. ").append(ThrowableMessages.describe(e)).toString());
        }
    }

    public abstract PrivateKey generatePrivate(String str, byte[] bArr) throws JwkParseException;

    public abstract PublicKey generatePublic(String str, byte[] bArr) throws JwkParseException;

    public abstract byte[] encodeKey(Key key);

    public EdKeyFactory(int i) {
        super(i);
    }
}
