/*
 * Checks a stored token record's expiry against the device clock in seconds.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenValidator {

    /**
     * Matches exactly 39 characters: a leading A followed by 38 letters, digits, underscores or
     * hyphens, anchored to the whole input.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final TextLinesValidator clock;
    public static TokenValidator instance;

    public TokenValidator(TextLinesValidator clock) {
        this.clock = clock;
    }

    /**
     * Returns false only for a non-empty token whose issue time plus lifetime is at least 3600
     * seconds past now. Example: issued now with a 7200-second lifetime gives false, and with 1800
     * seconds gives true. A null or empty token gives true.
     */
    public final boolean isValid(TokenRecord session) {
        if (!TextUtils.isEmpty(session.token)) {
            long j = session.expiresInSeconds + session.issuedAtSeconds;
            TextLinesValidator clock = this.clock;
            clock.getClass();
            // expiring within the next hour counts as no longer valid
            if (j >= (System.currentTimeMillis() / 1000L) + ((long) 3600)) {
                return false;
            }
        }
        return true;
    }
}
