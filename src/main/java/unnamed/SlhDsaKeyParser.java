/*
 * Tink key-parsing function that forwards a serialization and its secret-key access token to
 * SlhDsaProtoSerialization. It also offers two static string helpers for building text and error
 * messages.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.signature.internal.SlhDsaProtoSerialization;

import java.security.GeneralSecurityException;

public final class SlhDsaKeyParser implements KeyParser.KeyParsingFunction {
    /**
     * Appends NumberFormatting's rendering of the value and then the suffix to the caller's
     * builder, changing it in place.
     */
    public static void appendWithSuffix(long value, String suffix, StringBuilder builder) {
        builder.append((Object) NumberFormatting.format(value));
        builder.append(suffix);
    }

    /**
     * Never returns normally. The message is the three parts joined in order by StringBuilder, so
     * a null part appears as "null".
     */
    public static void throwWithDetails(String message, Object first, Object second) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(message).append(first).append(second).toString());
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // A serialization that is not a ProtoKeySerialization fails this cast with
        // ClassCastException before parsing starts.
        return SlhDsaProtoSerialization.c((ProtoKeySerialization) serialization, secretKeyAccess);
    }
}
