/*
 * Throws IllegalArgumentException whose message joins prefix, index and value with no separator.
 * For example, a prefix of arg, index 3 and value x gives arg3x.
 */
package unnamed;

public final class IllegalArgs {
    public static void throwIllegalArgument(
            String prefix, int declaredIndex, Object value) {
        String detailMsg = new StringBuilder(prefix).append(declaredIndex).append(value).toString();
        throw new IllegalArgumentException(detailMsg);
    }
}
