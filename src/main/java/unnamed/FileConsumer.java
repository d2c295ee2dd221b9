/*
 * Casts each consumed object to File and passes it to eg.a, so a non-File argument throws
 * ClassCastException.
 */
package unnamed;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;

import java.io.File;

public final class FileConsumer implements Consumer {
    @Override
    public final void consume(Object obj) {
        io.appmetrica.analytics.impl.eg.a((File) obj);
    }
}
