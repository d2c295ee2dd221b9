/*
 * Appends a long and then a string to the given builder and returns the builder's whole text,
 * including anything already in it.
 */
package unnamed;

public final class StringBuilders {
    public static final String appendLongAndString(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }
}
