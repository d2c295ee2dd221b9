/*
 * Data fetcher that opens a read-only ParcelFileDescriptor for a URI through the ContentResolver
 * and closes it when the data is released; dataType reports ParcelFileDescriptor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens {@link ParcelFileDescriptor}s for {@link Uri}s.
 */
public final class ParcelFileDescriptorLoader extends UriDataFetcher {
  public ParcelFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public final Class<ParcelFileDescriptor> dataType() {
    return ParcelFileDescriptor.class;
  }

  @Override
  public final void closeData(Object data) throws IOException {
    ((ParcelFileDescriptor) data).close();
  }

  @Override
  public final Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
    // Mode "r" opens the URI for reading. A null asset descriptor is passed to FetchErrors.fail
    // with a message naming the URI, and null is returned if that call returns.
    AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    if (assetFileDescriptor == null) {
      FetchErrors.fail(UriCallbackHandler.appendUri(uri, "FileDescriptor is null for: "));
      return null;
    }
    return assetFileDescriptor.getParcelFileDescriptor();
  }
}
