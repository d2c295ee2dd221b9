/*
 * Performs a blocking HTTPS GET. The base URL and the query parameters given at construction are
 * joined into one URL, and headers added through addHeader are sent. fetch returns the status code
 * together with the body read as UTF-8 text. Headers must be added before fetch, since fetch reads
 * them once while setting up the connection.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
	public final String url;
	public final HashMap params;
	public final HashMap headers;

	public HttpGetRequest(final String url, final HashMap params) {
		this.url = url;
		this.params = params;
		headers = new HashMap();
	}

	public final void addHeader(final String key, final String value) {
		headers.put(key, value);
	}

	public final ErrorInfo fetch() throws IOException {

		HttpsURLConnection urlConnection = null;
		InputStream is = null;

		try {

			final String requestUrl = buildUrl(url, params);
			final String logMessage = "GET Request URL: ".concat(requestUrl);
			if (Log.isLoggable("FirebaseCrashlytics", 2)) {
				Log.v("FirebaseCrashlytics", logMessage, null);
			}
			// The cast requires an https URL; a plain http URL gives a ClassCastException.
			urlConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();

			// Connecting and reading each give up after 10 seconds, which reaches the caller as an
			// IOException.
			urlConnection.setReadTimeout(10000);
			urlConnection.setConnectTimeout(10000);
			urlConnection.setRequestMethod("GET");
			for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) urlConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());

			urlConnection.connect();

			final int responseCode = urlConnection.getResponseCode();
			final String responseBody;

			// For status codes of 400 and above getInputStream throws, so those responses reach
			// the caller as an IOException rather than as a result.
			if ((is = urlConnection.getInputStream()) != null) {

				final Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				final char[] buffer = new char[8192];
				final StringBuilder out = new StringBuilder();
				int read;

				while ((read = reader.read(buffer)) != -1) out.append(buffer, 0, read);
				responseBody = out.toString();
			}
			else responseBody = null;

			return new ErrorInfo(responseCode, responseBody);
		}

		finally {
			// Runs on every exit, closing the stream and releasing the connection even when
			// reading fails.
			if (is != null) {
				is.close();
			}
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
	}

	public static String buildUrl(final String url, final HashMap params) throws UnsupportedEncodingException {

		final StringBuilder sb = new StringBuilder();

		// The inner loop drains the remaining entries, so the outer body runs at most once. Keys
		// are appended as given, values are URL-encoded, a null value becomes key= with nothing
		// after it, and the order follows HashMap iteration.
		for (final Iterator<Map.Entry> iterator = params.entrySet().iterator(); iterator.hasNext(); ) {

			final Map.Entry entry = iterator.next();

			sb.append((String) entry.getKey());
			sb.append("=");
			sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");

			for (; iterator.hasNext(); ) {

				final Map.Entry nextEntry = iterator.next();

				sb.append("&");
				sb.append((String) nextEntry.getKey());
				sb.append("=");
				sb.append(nextEntry.getValue() != null ? URLEncoder.encode((String) nextEntry.getValue(), "UTF-8") : "");
			}
		}

		final String queryParamsString = sb.toString();

		if (queryParamsString.isEmpty()) {
			return url;
		}

		// Example: url h?x=1 with parameter a set to b c gives h?x=1&a=b+c. A url already ending
		// in & gets no extra separator.
		if (url.contains("?")) {
			return url.concat(!url.endsWith("&") ? "&".concat(queryParamsString) : queryParamsString);
		}

		return InterpolationUtils.concat(url, "?", queryParamsString);
	}
}
