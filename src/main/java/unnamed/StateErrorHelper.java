package unnamed;

/**
 * Appends prefix and then value to the caller's own builder, then throws an IllegalStateException
 * with the resulting text.
 */
public final class StateErrorHelper {

    public static void throwIllegalState(StringBuilder sb, Object prefix, Object value) {
        sb.append(prefix);
        sb.append(value);
        String msg = sb.toString();
        throw new IllegalStateException(msg);
    }
}
