/*
 * Reads one value of type V from a JsonValueReader at a given float scale, and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueReader2<V> {
    V read(JsonValueReader reader, float scale) throws IOException;
}
