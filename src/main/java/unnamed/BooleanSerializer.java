/*
 * Writes a Boolean element by adding it to the writer, which must be a ListSink or the cast
 * throws.
 */
package unnamed;

import java.io.IOException;

public final class BooleanSerializer implements ValueWriter2 {
    @Override
    public final void write(Object element, Object valueWriter) throws IOException {
        Boolean value = (Boolean) element;
        ((ListSink) valueWriter).add(value);
    }
}
