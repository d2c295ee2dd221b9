/*
 * Helper whose fail always throws NoSuchElementException with the given message.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Failures2 {
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
