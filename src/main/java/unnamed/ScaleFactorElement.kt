/*
 * Exposes a Compose float state, starting at 1, as the provider's scaleFactor, so reads of it
 * observe that state.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf

class ScaleFactorElement : ScaleFactorProvider {

    val scaleState = mutableFloatStateOf(1f)

    override val scaleFactor: Float
        get() = scaleState.floatValue

}
