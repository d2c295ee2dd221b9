/*
 * String assembly helpers. One builds prefix, value, separator, the boolean as true or false, then
 * suffix; the other appends a class's name and a suffix to the caller's builder.
 */
package unnamed;

public final class StringBuilderHelper {

    public static StringBuilder buildString(String prefix, String fieldValue, String separator, String suffix, boolean condition) {
        return new StringBuilder(prefix)
                .append(fieldValue)
                .append(separator)
                .append(condition)
                .append(suffix);
    }

    public static void appendClassName(Class<?> clazz, StringBuilder builder, String suffix) {
        builder.append(clazz.getName());
        builder.append(suffix);
    }
}
