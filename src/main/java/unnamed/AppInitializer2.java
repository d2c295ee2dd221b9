/*
 * Construction at once launches a coroutine on the shared data-store scope with the given context,
 * without waiting for it to finish.
 */
package unnamed;

import android.content.Context;

public final class AppInitializer2 {
    public final Context context;

    public AppInitializer2(Context context) {
        this.context = context;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        AppScope scope = DataStoreHolder.scope;
        scope.getClass();
        CoroutineUtils2.launch(scope, null, null, new ReleaseContextCoroutine(context, null), 3);
    }
}
