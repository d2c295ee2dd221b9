/*
 * Suspends in owner.repeatOnLifecycle, which starts a new StateCollectBlock each time the
 * lifecycle reaches minState and cancels it when the lifecycle drops below.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * 每当 [owner] 达到 [minState] 时运行 [StateCollectBlock]。
 */
class RepeatOnLifecycleCoroutine7(
    val owner: UserProfileFragment,
    val minState: Lifecycle.State,
    val source: ScreenStateSource,
    val block: StateRenderer,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used. The call returns only once the owner's lifecycle is
     * destroyed or the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(minState, StateCollectBlock(source, block, context))
    }
}
