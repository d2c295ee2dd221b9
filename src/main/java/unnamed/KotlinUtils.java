/*
 * Static helpers for null-safe equality, three-way comparisons, and concatenation, plus throwers
 * for direct calls to reified functions and for unset lateinit properties. throwUninitialized
 * removes this class's frames from the stack trace, so the trace starts at the caller.
 */
package unnamed;

import java.util.Arrays;

public final class KotlinUtils {

    /**
     * A null box gives false. Otherwise primitive == applies, so NaN never matches and 0.0 equals
     * -0.0.
     */
    public static boolean equalsDouble(Double value, double expected) {
        return value != null && value.doubleValue() == expected;
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int compareInts(int first, int second) {
        // Explicit comparisons cannot overflow, unlike subtraction: MIN_VALUE minus 1 wraps
        // around.
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    public static int compareLongs(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    // Drops all frames up to and including the last one from the given class.
    public static void trimStackTrace(RuntimeException exception, String thisName) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int index = -1;

        int start;
        // Keeps the last matching index, so every frame up to it is dropped. With no match the
        // index stays -1 and nothing is removed. Matches at frames 0 and 2 of 5 leave frames 3 and
        // 4.
        for (int i = 0; i < length; i++) {
            String className = stackTrace[i].getClassName();
            if (thisName.equals(className)) {
                index = i;
            }
        }

        start = index + 1;
        Object[] trimmed = Arrays.copyOfRange(stackTrace, start, length);
        exception.setStackTrace((StackTraceElement[]) trimmed);
    }

    public static String concatWith(Object value, String prefix) {
        return prefix + value;
    }

    public static void throwReifiedNotInlined() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static void throwUninitialized(String propertyName) {
        String message = "lateinit property " + propertyName + " has not been initialized";
        MappingException exception = new MappingException(message);
        trimStackTrace((RuntimeException) exception, KotlinUtils.class.getName());
        throw exception;
    }

    public static final class UtilMarker {}
}
