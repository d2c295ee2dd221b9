/*
 * Wraps a single public, initially empty ArrayList that callers fill directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList();
}
