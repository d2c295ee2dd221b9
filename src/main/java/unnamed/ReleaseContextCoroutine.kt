package unnamed

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

fun initializationBlock(context: Context): suspend CoroutineScope.() -> Unit = {
    // The lock makes concurrent callers wait, so the loading runs only while nothing is cached
    SharedInitState.mutex.withLock {
        if (SharedInitState.cachedValue == null) {
            // The load runs on the IO dispatcher while the lock stays held.
            withContext(Dispatchers.IO) {
                SharedInitState.load(context)
            }
        }
    }
}
