/*
 * Fragment whose view is a ComposeView: onCreateView sets its composition strategy to nli.a.a and
 * gives it ComposeFragment2Content bound to this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeFragment2 : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                nli.a.a,
            )
            setContent(ComposeFragment2Content(this@ComposeFragment2))
        }
    }
}
