package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collection starts each time owner reaches minState and is cancelled when it falls below.
 */
internal suspend fun Flow<*>.collectOnLifecycle(owner: LifecycleHost, minState: Lifecycle.State, collector: LifecycleHost) =
    owner.repeatOnLifecycle(minState) { collect(collector) }
