package unnamed;

/**
 * The generated toString methods' string building: the texts and values in the order given, a
 * null value written as "null".
 */
public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, Object first, String separator, Object second, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
