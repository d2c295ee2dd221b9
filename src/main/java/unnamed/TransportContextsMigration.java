/*
 * Adds an extras column to transport contexts and moves uniqueness onto backend, priority and
 * extras. The column must exist before the new index is built, and the new index is created before
 * the old one is dropped.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class TransportContextsMigration implements ApiConfig.Migration {

    @Override
    public final void upgrade(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        sqLiteDatabase.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        sqLiteDatabase.execSQL("DROP INDEX contexts_backend_priority");
    }
}
