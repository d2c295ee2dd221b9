/*
 * Hosts Compose content in a fragment: each onCreateView builds a new ComposeView that renders
 * FadeAnimation inside MaterialTheme.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =

        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    FadeAnimation()
                }
            }
        }
}
