/*
 * Opens a content URI as an image asset file descriptor through the ContentResolver, accepting any
 * image MIME type and passing the optional bundle along with no cancellation signal.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class ImageAssetOpener {

    public static AssetFileDescriptor openImageAsset(
            final ContentResolver contentResolver, final Uri uri, final Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }
}
