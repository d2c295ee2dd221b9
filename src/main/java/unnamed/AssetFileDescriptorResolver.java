/*
 * Content-URI fetcher specialised for AssetFileDescriptor. The base class holds the resolver and
 * URI, while this class opens the URI read-only, reports the data class and closes the result.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorResolver extends ContentUriFetcher {
    public AssetFileDescriptorResolver(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public final Object loadResource(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // The "r" mode opens the content read-only.
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        ErrorUtils.fail(StringConcat.withPrefix(uri, "FileDescriptor is null for: "));
        // A null descriptor is reported through ErrorUtils.fail with the URI in the message; if
        // that call returns, the caller receives null.
        return null;
    }
}
