/*
 * Helpers that append values to a caller-supplied StringBuilder and return its whole content. The
 * builder keeps the appended text, so reusing one builder accumulates results.
 */
package unnamed;

public final class StringBuilderUtils {
    public static String appendAll(StringBuilder builder,
                                   String first,
                                   String second,
                                   String third,
                                   String fourth)
    {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String appendBoolChar(StringBuilder builder,
                                        boolean b,
                                        char c)
    {
        // A boolean appends as "true" or "false", so true with ',' adds "true," after any existing
        // content.
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }
}
