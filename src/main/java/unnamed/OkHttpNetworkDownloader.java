/*
 * Image request handler that fetches http and https URIs through an OkHttp client. It returns the
 * response body as a stream, together with where it was loaded from. load turns the network policy
 * bits into a cache-control header and runs the call. It rejects failed responses and empty cached
 * bodies, and it reports downloaded sizes to the stats handler. Up to two retries are allowed, and
 * only when connectivity is unknown or connected.
 */
package unnamed;

import android.net.NetworkInfo;
import android.os.Handler;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpNetworkDownloader extends BitmapRequestHandler {
    public final Downloader downloader;
    public final Stats stats;

    public static final class ContentLengthException extends IOException {
        public ContentLengthException(String str) {
            super(str);
        }
    }

    public static final class ResponseException extends IOException {
        public ResponseException(String str) {
            super(str);
        }
    }

    public OkHttpNetworkDownloader(OkHttpDownloader okHttpDownloader, Stats stats) {
        this.downloader = okHttpDownloader;
        this.stats = stats;
    }

    @Override
    public final boolean canHandleRequest(ImageRequest request) {
        String scheme = request.uri.getScheme();
        // The scheme comparison is case-sensitive, and a null scheme gives false.
        return "http".equals(scheme) || "https".equals(scheme);
    }

    @Override
    public final int getRetryCount() {
        return 2;
    }

    @Override
    public final boolean shouldRetry(NetworkInfo networkInfo) {
        return networkInfo == null || networkInfo.isConnected();
    }

    @Override
    public final BitmapRequestHandler.LoadResult load(ImageRequest request, int networkPolicy) throws IOException {
        CacheControl cacheControl;
        // Policy 0 sends no cache-control header. Bit 4 forces the cache. Otherwise bit 1 adds
        // no-cache and bit 2 adds no-store. Example: policy 3 gives no-cache plus no-store.
        if (networkPolicy != 0) {
            if ((networkPolicy & 4) != 0) {
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                if ((networkPolicy & 1) != 0) {
                    cacheBuilder.noCache();
                }
                if ((networkPolicy & 2) != 0) {
                    cacheBuilder.noStore();
                }
                cacheControl = cacheBuilder.build();
            }
        } else {
            cacheControl = null;
        }
        Request.Builder builder = new Request.Builder().url(request.uri.toString());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }
        // The call runs synchronously through a wrapper that records performance metrics.
        Response response = FirebasePerfOkHttpClient.execute(((OkHttpDownloader) downloader).client.newCall(builder.build()));
        ResponseBody body = response.body();
        if (response.isSuccessful()) {
            // 3: loaded from network, 2: loaded from disk cache
            int loadedFrom = response.cacheResponse() == null ? 3 : 2;
            // A cached response whose length header is zero is rejected rather than decoded.
            if (loadedFrom == 2 && body.contentLength() == 0) {
                body.close();
                throw new ContentLengthException("Received response with 0 content-length header.");
            }
            // Only network loads with a known positive length are reported. Message 4 carries the
            // byte count.
            if (loadedFrom == 3 && body.contentLength() > 0) {
                long contentLength = body.contentLength();
                Handler handler = this.stats.handler;
                handler.sendMessage(handler.obtainMessage(4, Long.valueOf(contentLength)));
            }
            return new BitmapRequestHandler.LoadResult(body.source(), loadedFrom);
        }
        // The body is closed before throwing, so the response's resources are released.
        body.close();
        throw new ResponseException(Strings.concat(response.code(), "HTTP "));
    }
}
