/*
 * Two static helpers: one appends an index to a caller-built message and throws
 * IndexOutOfBoundsException, the other null-checks three strings with getClass.
 */
package unnamed;

public final class Preconditions2 {

    public static void throwIndexOutOfBounds(int index, StringBuilder receiver) {
        receiver.append(index);
        String string = receiver.toString();
        throw new IndexOutOfBoundsException(string);
    }

    public static void checkNotNulls(String param1, String param2, String param3) {
        param1.getClass();
        param2.getClass();
        param3.getClass();
    }
}
