/*
 * Reads one value from a content provider row and stores it as a fingerprint signal. It takes the
 * first row whose first column equals TARGET_KEY and stores that row's second column as a
 * SignalValue, or null if that column is null.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public final class QueryFingerprintTask extends AbstractRunnableTask {

    public final ProviderFingerprintSource source;

    public QueryFingerprintTask(ProviderFingerprintSource source) {
        this.source = source;
    }

    @Override
    public final void run() {
        // Any failure, including a null cursor, is swallowed, so the task never throws.
        try {
            ProviderFingerprintSource source = this.source;
            Cursor query = source.context.getContentResolver().query(Uri.parse(ProviderFingerprintSource.PROVIDER_URI), null, null, source.selectionArgs, null);
            try {
                while (query.moveToNext()) {
                    if (ProviderFingerprintSource.TARGET_KEY.equals(query.getString(0))) {
                        String value = query.getString(1);
                        source.store.storeFingerprint(zone.bi.mobile.fingerprint.api.c.K0, value != null ? new SignalValue(value) : null);
                        break;
                    }
                }
                query.close();
            } catch (Throwable th) {
                // On failure the cursor is still closed, and any error from closing it is attached
                // to the original error as suppressed.
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Throwable ignored) {
        }
    }
}
