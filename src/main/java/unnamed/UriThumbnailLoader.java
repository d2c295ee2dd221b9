package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads thumbnails for MediaStore URIs whose path has no video segment, using only the application
 * context. The factory makes a new loader on each create call.
 */
public final class UriThumbnailLoader implements ModelSource {
    public final Context appContext;

    public static final class UriThumbnailLoaderFactory implements ConverterFactory<Uri, InputStream> {
        public final Context context;

        public UriThumbnailLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelSource<Uri, InputStream> create(ModelRegistry registry) {
            return new UriThumbnailLoader(this.context);
        }
    }

    public UriThumbnailLoader(Context paths) {
        Context appContext = paths.getApplicationContext();
        this.appContext = appContext;
    }

    @Override
    public final ModelSource.Request buildLoadData(Object o, int width, int height, OptionsHolder options) {
        Uri model = (Uri) o;
        // A request is built only for known sizes within 512 by 384. Example: 300 by 200 gets a
        // request, while 600 by 400 or Integer.MIN_VALUE returns null.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            ModelKey key = new ModelKey(model);
            Context appContext = this.appContext;
            ContentResolver contentResolver = appContext.getContentResolver();
            UriDataFetcher fetcher = UriDataFetcher.create(appContext, model, new UriDataFetcher.ThumbnailQuery(contentResolver));
            return new ModelSource.Request<>(key, fetcher);
        }
        return null;
    }

    @Override
    public final boolean handles(Object o) {
        Uri model = (Uri) o;
        return MediaStoreUris.isMediaStoreUri(model) && !model.getPathSegments().contains("video");
    }
}
