/*
 * Runs one of two deferred UI actions chosen by kind: 0 shows the keyboard on a promocode
 * fragment's input, any other kind sets the content view's bottom margin to the bottom bar's
 * height.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

class DispatchRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The target must match the kind, or the cast throws ClassCastException.
                val fragment = target as PromocodeFragment
                // Does nothing while root is null.
                fragment.root?.let { it.input.showKeyboard() }
            }

            else -> {
                val viewModel = target as UnavailableCartBinding
                viewModel.contentView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = viewModel.bottomBar.height
                }
            }
        }
    }
}
