/*
 * A NoSuchElementException subtype that can only be built with a message.
 */
package unnamed

import java.util.NoSuchElementException

public class MissingElementException : NoSuchElementException {

    public constructor(message: String) : super(message) {
    }
}
