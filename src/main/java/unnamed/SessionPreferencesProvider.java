/*
 * Supplies shared preferences named session_store. It builds an encryption key at construction and
 * opens the preferences through a helper that retries. The key, or the failure that prevented it,
 * is kept in one field. A reset action is passed as the retry callback for the first open, and
 * later opens take their own callback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class SessionPreferencesProvider implements SharedPreferencesProvider {
    public final Context context;
    public final Object masterKeyOrError;
    public final SharedPreferences sharedPreferences;
    public final SynchronizedLazy lazyValue;

    public SessionPreferencesProvider(Context context) {
        this.context = context;
        Object obj;
        try {
            EncryptionKey.Builder builder = new EncryptionKey.Builder(context);
            builder.useDefaultScheme();
            obj = builder.build();
        } catch (Throwable th) {
            // keeps the failure instead of the key when it can't be created
            obj = new ResultWrapper.Failure2(th);
        }
        this.masterKeyOrError = obj;
        // Runs after masterKeyOrError is assigned, so anything read from it through this provider
        // during the open already holds the key or the failure. Mode 0 is Context.MODE_PRIVATE.
        this.sharedPreferences = MiscUtils.getSharedPreferencesWithRetry(this, this.context, 0, new ResetPreferencesAction(this));
        this.lazyValue = LazyFactory3.createSynchronizedLazy(LockFactory.INSTANCE);
    }

    @Override
    public final SharedPreferences openPreferences(Context context, int mode, Function0 onRetry) {
        return MiscUtils.getSharedPreferencesWithRetry(this, context, mode, onRetry);
    }

    @Override
    public final String getPreferencesName() {
        return "session_store";
    }
}
