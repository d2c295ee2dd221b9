/*
 * Provider5 that builds a ContextDatabase from a stored Context and database name.
 */
package unnamed;

import android.content.Context;

public final class ContextDatabaseProvider implements Provider5 {
    public final Context context;
    public final String databaseName;

    public ContextDatabaseProvider(final Context context, final String databaseName) {
        this.context = context;
        this.databaseName = databaseName;
    }

    @Override
    public final Object get() {
        final Context context = this.context;
        final String databaseName = this.databaseName;
        // Each get call constructs a new ContextDatabase rather than returning a cached one.
        return new ContextDatabase(context, databaseName);
    }
}
