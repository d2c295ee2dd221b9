/*
 * NullValueSource that returns its stored value for any context. The two shared instances both
 * hold null and differ only by identity.
 */
package unnamed;

import java.io.Serializable;

public final class NullSentinel implements NullValueSource, Serializable {
    public static final NullSentinel NULL_MARKER = new NullSentinel(null);
    public static final NullSentinel ABSENT_MARKER = new NullSentinel(null);

    public final Object value;

    public NullSentinel(Object value) {
        this.value = value;
    }

    /**
     * Checks by reference, so only NULL_MARKER matches, not ABSENT_MARKER or any other instance
     * holding null.
     */
    public static boolean isNullMarker(NullValueSource source) {
        return source == NULL_MARKER;
    }

    @Override
    public final Object getNullValue(DeserializationContext2 deserializationContext2) {
        return this.value;
    }
}
