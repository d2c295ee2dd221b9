/*
 * Supplies a source on each call: the cached one when the holder's toggle is enabled, otherwise a
 * freshly created one. The toggle is checked again on every invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SourceProvider2
implements Function0 {
    public final SourceHolder holder;

    public SourceProvider2(SourceHolder sourceHolder) {
        this.holder = sourceHolder;
    }

    @Override
    public final Object invoke() {
        SourceHolder sourceHolder = this.holder;
        if (sourceHolder.toggle.isEnabled()) {
            return ((CachedSourceProvider)sourceHolder.cache).get();
        }
        return sourceHolder.createSource();
    }
}
