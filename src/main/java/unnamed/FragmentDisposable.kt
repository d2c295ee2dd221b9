/*
 * Disposal hook that removes every fragment-result listener held in the holder from the parent
 * FragmentManager, then empties the holder's listener map.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

internal class FragmentDisposable(private val holder: FragmentHolder2) : DisposableEffectResult {

    override fun dispose() {
        val holder = this.holder

        for (str in holder.requestListeners.keys) {
            holder.fragment.getParentFragmentManager().clearFragmentResultListener(str)
        }
        holder.requestListeners.clear()
    }
}
