package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public final class AssetUriLoader extends q1f {

    public AssetManager assetManager;
    public final Object lock = new Object();
    public final Context context;

    public AssetUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public final boolean b(a1f request) {
        Uri uri = request.a;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final q1f.a e(a1f request, int policy) throws IOException {
        // This is a double-checked lazy lookup: the AssetManager is fetched under the lock, and
        // the inner check stops a second waiting thread from fetching it again.
        if (assetManager == null) {
            Object lock;
            lock = this.lock;
            synchronized (lock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        Source source = Okio.source(assetManager.open(request.a.toString().substring(22)));
        return new q1f.a(source, 2);
    }
}
