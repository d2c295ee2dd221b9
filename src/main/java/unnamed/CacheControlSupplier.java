/*
 * Derives OkHttp cache directives from a cached response; each invoke parses the response headers
 * again into a CacheControl, and nothing is kept between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;

public final class CacheControlSupplier implements Function0 {
    public final CachedResponse source;

    public CacheControlSupplier(CachedResponse cachedResponse) {
        this.source = cachedResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CacheControl.Companion.parse(this.source.headers);
    }
}
