/*
 * Loads an animation composition for a URL. When a cache key is given it first tries the file
 * cache, and otherwise or on a miss it fetches over HTTP. Any non-null model is then stored in the
 * shared in-memory cache under that key. The fetcher and its file cache are created lazily with
 * double-checked locking on their classes and kept in NetworkGlobals. The network step wraps its
 * failures in a ValueOrThrowable instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieFetchTask implements Callable {
	public final Context context;
	public final String url;
	public final String cacheKey;

	public LottieFetchTask(Context context, String url, String cacheKey) {
		this.context = context;
		this.url = url;
		this.cacheKey = cacheKey;
	}

	@Override
	public final Object call() {
		Context context = this.context;
		String str = this.url;
		String str2 = this.cacheKey;
		CompositionFetcher fetcher = NetworkGlobals.fetcher;
		// The unlocked read skips the lock once the fetcher is set, and the second read under the
		// lock keeps two threads from each building one.
		if (fetcher == null) {
			synchronized (CompositionFetcher.class) {
				fetcher = NetworkGlobals.fetcher;
				if (fetcher == null) {
					Context applicationContext = context.getApplicationContext();
					CompositionFileCache fileCache = NetworkGlobals.fileCache;
					if (fileCache == null) {
						synchronized (CompositionFileCache.class) {
							fileCache = NetworkGlobals.fileCache;
							if (fileCache == null) {
								fileCache = new CompositionFileCache(new CacheDirProvider(applicationContext));
								NetworkGlobals.fileCache = fileCache;
							}
						}
					}
					fetcher = new CompositionFetcher(fileCache, new HttpConnections());
					NetworkGlobals.fetcher = fetcher;
				}
			}
		}
		CompositionModel compositionModel = null;
		// Without a cache key the file cache is never consulted and nothing is stored at the end.
		if (str2 != null) {
			CompositionFileCache fileCache = (CompositionFileCache) fetcher.cache;
			Pair pair;
			try {
				File fileB = fileCache.findCachedFile(str);
				if (fileB == null) {
					pair = null;
				} else {
					FileInputStream fileInputStream = new FileInputStream(fileB);
					// The format is picked from the file name suffix, checking .zip, then .gz, and
					// otherwise treating the file as plain JSON.
					FileFormat fileFormat = fileB.getAbsolutePath().endsWith(".zip") ? FileFormat.ZIP : fileB.getAbsolutePath().endsWith(".gz") ? FileFormat.GZIP : FileFormat.JSON;
					fileB.getAbsolutePath();
					Logger6.trace();
					pair = new Pair<>(fileFormat, fileInputStream);
				}
			} catch (FileNotFoundException unused) {
				pair = null;
			}
			if (pair != null) {
				FileFormat fileFormat2 = (FileFormat) pair.first;
				InputStream inputStream = (InputStream) pair.second;
				ValueOrThrowable cachedResult;
				int ordinal = fileFormat2.ordinal();
				// Ordinal 1 is read as a zip stream and ordinal 2 as gzip-wrapped JSON; any other
				// ordinal is read as plain JSON.
				if (ordinal == 1) {
					cachedResult = ImageDecoder2.fromZipStream(context, new ZipInputStream(inputStream), str2);
				} else if (ordinal == 2) {
					try {
						cachedResult = ImageDecoder2.fromJsonStream(new GZIPInputStream(inputStream), str2);
					} catch (IOException e) {
						cachedResult = new ValueOrThrowable(e);
					}
				} else {
					cachedResult = ImageDecoder2.fromJsonStream(inputStream, str2);
				}
				// Only the value is kept and any decode error is dropped. When the value is null,
				// the network path below runs.
				compositionModel = (CompositionModel) cachedResult.value;
			}
		}
		ValueOrThrowable result;
		if (compositionModel == null) {
			Logger6.trace();
			Logger6.trace();
			HttpFetchResult fetchResult = null;
			try {
				fetchResult = HttpConnections.openGetConnection(str);
				HttpURLConnection httpURLConnection = fetchResult.connection;
				boolean z = true;
				try {
					// Only status codes 200 to 299 give 2 after division, so a 304 gives 3 and
					// fails. An IOException while reading the code also counts as failure.
					if (httpURLConnection.getResponseCode() / 100 != 2) {
						z = false;
					}
				} catch (IOException unused) {
					z = false;
				}
				if (z) {
					result = fetcher.fetchFromStream(context, str, httpURLConnection.getInputStream(), httpURLConnection.getContentType(), str2);
					CompositionModel compositionModel2 = (CompositionModel) result.value;
					Logger6.trace();
				} else {
					// A reply outside 2xx becomes an IllegalArgumentException carrying the fetch
					// result's error message.
					result = new ValueOrThrowable(new IllegalArgumentException(fetchResult.errorMessage()));
				}
			} catch (Exception e) {
				result = new ValueOrThrowable(e);
			} finally {
				// Closing runs on both success and failure. A close error is only logged and never
				// replaces the result.
				if (fetchResult != null) {
					try {
						// close() declares no checked exception; this keeps the catch below legal
						if (false) {
							throw (IOException) null;
						}
						fetchResult.close();
					} catch (IOException e2) {
						Logger6.warning("LottieFetchResult close failed ", e2);
					}
				}
			}
		} else {
			result = new ValueOrThrowable(compositionModel);
		}
		if (str2 != null) {
			CompositionModel compositionModel3 = (CompositionModel) result.value;
			// Only non-null models are cached, so a failed load is attempted again on the next
			// call.
			if (compositionModel3 != null) {
				CompositionCache.INSTANCE.entries.put(str2, compositionModel3);
			}
		}
		return result;
	}
}
