/*
 * Builds the app-wide services, two boolean flag trackers, a file cache and a sync state tracker,
 * each from the application context and the one shared executor provider, so none of them keeps
 * the context passed in.
 */
package unnamed

import android.content.Context

class AppServices(
    val context: Context,
    executorProvider: CoroutineExecutorProvider
) {
    val firstFlag: ValueTracker<Boolean> = DefaultAppFirstFlag(
        context = context.applicationContext, executorProvider = executorProvider
    )
    val fileCache = FileCacheImpl(context.applicationContext, executorProvider)
    val syncService: ValueTracker<SyncState> = SyncServiceImpl(context.applicationContext, executorProvider)
    val secondFlag: ValueTracker<Boolean> = SharedPrefSecondAppFirstFlag(
        context = context.applicationContext, executorProvider = executorProvider
    )
}
