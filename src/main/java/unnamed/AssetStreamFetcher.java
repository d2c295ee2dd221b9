/*
 * Supplies asset file contents as an InputStream, opening each path through the AssetManager and
 * closing the stream it returned; the base class holds the manager and path.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamFetcher extends AssetFetcherBase {
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void closeData(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public Object openData(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }

    public AssetStreamFetcher(AssetManager assetManager, String path) {
        super(assetManager, path);
    }
}
