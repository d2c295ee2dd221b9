/*
 * Shows one photo in a Compose screen, taking the string from the fragment's "photo" argument.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.NavigatorInjector

class PhotoFragment : Fragment() {

    val navigatorInjector = NavigatorInjector()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments or a missing photo key throw here when the view is created.
        val photo = requireNotNull(requireArguments().getString("photo"))
        val composeView = ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PhotoScreen(photo, this@PhotoFragment)
            }
        }
        return composeView
    }
}
