package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Suspends until the owner is destroyed, and rendering is cancelled whenever it drops below
 * activeState.
 */
public suspend fun RepeatOnLifecycleCollector8(
    owner: ScreenLifecycleOwner,
    activeState: Lifecycle.State,
    source: StateSource,
    renderer: StateRenderer,
    context: Context
)
{

    // Restarts the rendering each time the owner reaches activeState
    owner.repeatOnLifecycle(activeState) {

        renderer.render(source, context)

    }

}
