package unnamed;

/**
 * End of the generated toString methods: appends the last field and the closing text.
 */
public final class StringUtils {
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
