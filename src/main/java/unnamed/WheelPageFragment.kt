/*
 * Hosts the WheelPage composable in a ComposeView, passing it a position and a string list from
 * the fragment arguments.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class WheelPageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(context = requireContext()).apply {
        // requireArguments throws when no arguments were set; missing keys fall back to 0 and an
        // empty list.
        val range = requireArguments().getInt("key_position", 0)
        val list = requireArguments().getStringArrayList("key_LIST") ?: emptyList()
        setContent { WheelPage(args = this@WheelPageFragment, range = range, argsList = list) }
    }
}
