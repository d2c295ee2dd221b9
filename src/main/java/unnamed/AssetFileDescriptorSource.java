/*
 * Supplies AssetFileDescriptor resources to BaseAssetSource, opening each asset path with
 * AssetManager.openFd and closing the descriptor that call returned.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public final class AssetFileDescriptorSource extends BaseAssetSource {

    public AssetFileDescriptorSource(AssetManager assets, String str) {
        super(assets, str);
    }

    @Override
    public Class<AssetFileDescriptor> getResourceClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * The resource must be the AssetFileDescriptor that openResource returned; any other object
     * fails the cast.
     */
    @Override
    public void closeResource(Object resource) throws IOException {
        ((AssetFileDescriptor) resource).close();
    }

    @Override
    public Object openResource(AssetManager assets, String str) throws IOException {
        return assets.openFd(str);
    }
}
