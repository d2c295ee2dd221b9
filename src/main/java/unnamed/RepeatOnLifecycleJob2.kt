/*
 * Suspends while repeatOnLifecycle starts a block built from coroutineScope and activity each time
 * flow reaches minState, cancels it when flow drops below that state, and returns once flow is
 * destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import spay.sdk.RedirectActivity
import androidx.lifecycle.LifecycleOwner

class RepeatOnLifecycleJob2(
    val flow: LifecycleOwner,
    val minState: Lifecycle.State,
    val coroutineScope: RedirectSource,
    val activity: RedirectActivity
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        flow.repeatOnLifecycle(
            minState,
            ru.evtatia.sdk.auth.email.enter.presentation.c(coroutineScope, null, activity) as suspend CoroutineScope.() -> Unit
        )
    }
}
