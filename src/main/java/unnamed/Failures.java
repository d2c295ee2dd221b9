/*
 * Throws a NoSuchElementException without a message whenever fail is called.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Failures {

    public static void fail() {
        throw new NoSuchElementException();
    }
}
