/*
 * Always throws IllegalArgumentException with inner, object, n, " parameters found " and n2 joined
 * without separators. For example, "A", 2, 3, "B expects " gives "AB expects 2 parameters found
 * 3".
 */
package unnamed;

public final class ParameterErrors {
    public static void throwParameterMismatch(Object inner, int n, int n2, Object object) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(inner);
        stringBuilder.append(object);
        stringBuilder.append(n);
        stringBuilder.append(" parameters found ");
        stringBuilder.append(n2);
        String message = stringBuilder.toString();
        throw new IllegalArgumentException(message);
    }
}
