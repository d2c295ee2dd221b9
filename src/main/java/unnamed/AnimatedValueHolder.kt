package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * Holds animated state values together with their [scope] and [state].
 */
class AnimatedValueHolder(val scope: CoroutineScope, val state: MutableState<Float>, position: Float, size: Float) {
    /**
     * Value derived from [position] and [animatedProgress].
     */
    val derivedValue: Float by derivedStateOf {
        // this.position is the state; the constructor parameter position shadows it in
        // initializers.
        val position = this.position.floatValue
        // Example: position 100 and progress 0.25 give 75; progress 1 gives 0.
        position * (1 - animatedProgress.floatValue)
    }

    /**
     * Current value of [size].
     */
    val sizeValue: Float
        get() = size.floatValue

    /**
     * Current value of [visible].
     */
    val isVisible: Boolean
        get() = visible.value

    /**
     * Declared after derivedValue, which works because the derived block runs only when read.
     */
    val visible = mutableStateOf(false)

    val animatedOffset = mutableFloatStateOf(0f)

    val animatedProgress = mutableFloatStateOf(0f)

    val size = mutableFloatStateOf(size)

    val position = mutableFloatStateOf(position)

    val mutex = AnimationMutex()
}
