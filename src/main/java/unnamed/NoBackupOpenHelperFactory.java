/*
 * Builds SQLite open helpers whose database file lives in the no-backup directory, using the
 * stored context.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class NoBackupOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        String name = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        // Only a non-empty name is accepted; a null or empty name goes to
        // Requirements.reportError, and no helper is built.
        if (name != null && name.length() != 0) {
            // Both flags are passed as true, along with the configuration's callback.
            return new NoBackupDatabaseHelper(this.context, name, callback, true, true);
        }
        Requirements.reportError("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }
}
