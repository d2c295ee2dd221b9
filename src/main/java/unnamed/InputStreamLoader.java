/*
 * Callable that decodes an in-memory byte stream with ImageDecoder2.decode, passing null as the
 * second argument; the work runs on whichever thread calls call.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

public final class InputStreamLoader implements Callable {
    public final ByteArrayInputStream stream;


    public InputStreamLoader(ByteArrayInputStream stream) {
        this.stream = stream;
    }

    @Override
    public final Object call() {
        return ImageDecoder2.decode(this.stream, null);
    }
}
