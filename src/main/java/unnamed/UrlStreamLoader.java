/*
 * Glide model loader that accepts java.net.URL models. It wraps each URL in a GlideUrl and passes
 * it to the GlideUrl-to-InputStream loader it was given.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

public final class UrlStreamLoader implements ModelLoader {
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
        this.urlLoader = modelLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        URL url2 = (URL) obj;
        GlideUrl glideUrl = new GlideUrl(url2);
        // Width, height and options are passed through unchanged to the wrapped loader.
        return this.urlLoader.buildLoadData(glideUrl, i, i2, options);
    }

    @Override
    public final boolean handles(Object obj) {
        URL url2 = (URL) obj;
        return true;
    }

    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlStreamLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
