/*
 * Shows Compose UI inside a classic fragment. onCreateView returns a ComposeView that uses
 * AttachedLifecycleProvider's default composition strategy and renders CharityContent with this
 * fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeHostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val requireContext = requireContext()
        return ComposeView(requireContext).apply {
            setViewCompositionStrategy(AttachedLifecycleProvider.Default.strategy)
            setContent { CharityContent(this@ComposeHostFragment) }
        }
    }
}
