package unnamed

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Each call flips the boolean flag, then sets host.isActive to true.
 */
class ToggleFlagAction(val flag: MutableState<Boolean>, val host: MainThreadDispatcher2) : Lambda<Unit>(0), () -> Unit
{
    override fun invoke()
    {
        flag.value = flag.value == false
        host.isActive = true
    }
}
