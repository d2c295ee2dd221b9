/*
 * Appends two values to a builder and always throws IllegalArgumentException with the full text as
 * its message. Example: a builder holding "x=" with values 5 and "!" gives the message "x=5!".
 */
package unnamed;

public final class ThrowHelper2 {
    public static void appendAndThrow(StringBuilder builder, Object obj1, Object obj2) {
        builder.append(obj1);
        builder.append(obj2);
        throw new IllegalArgumentException(builder.toString());
    }
}
