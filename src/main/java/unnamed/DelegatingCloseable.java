package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Subclasses must also be DelegateHolder, or close fails with ClassCastException.
 */
public abstract class DelegatingCloseable implements Closeable {
    // Closes the delegate held by the concrete subclass.
    @Override
    public final void close() throws IOException {
        ((CloseableDelegate) ((DelegateHolder) this).delegate.get()).close();
    }
}
