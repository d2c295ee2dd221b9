/*
 * One-argument function whose conversion depends on kind: 0 negates a Boolean, 1 wraps an Integer
 * weight in a FontWeightValue, and any other kind decodes a JWT string.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.auth0.android.jwt.JWT;

public final class ValueConverter implements Function1 {
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Unboxing throws when the value is null.
                return !((Boolean) value);
            case 1:
                {
                    Object defaultWeight = FontWeightValue.DEFAULT;
                    value.getClass();
                    // For example, 700 gives a FontWeightValue with weight 700; a null value
                    // already threw at the check above.
                    int weight = (Integer) value;
                    return new FontWeightValue(weight);
                }
            default:
                {
                    String encodedJWT = (String) value;
                    // A null string skips decoding and also returns null.
                    if (encodedJWT != null) {
                        try {
                            return new JWT(encodedJWT);
                        } catch (TokenDecodeException e) {
                            // an undecodable token yields null
                        }
                    }
                    return null;
                }
        }
    }
}
