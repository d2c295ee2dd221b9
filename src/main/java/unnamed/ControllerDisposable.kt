/*
 * Compose disposable effect result that removes the back-press callback once the effect leaves
 * composition.
 */
package unnamed

import ru.ralnotra.android.feature.subscription.checkout.BackPressCallback

import androidx.compose.runtime.DisposableEffectResult

class ControllerDisposable(
    val controller: BackPressCallback) : DisposableEffectResult {

    override fun dispose() {
        controller.remove()
    }
}
