/*
 * Forwards back navigation to the proxy router and opens a WheelPageFragment whose arguments carry
 * the start position and a copy of the given list.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import java.util.ArrayList
import ru.ralnotra.android.common.coupling.BackNavigator

class FragmentBackNavigator(
    private val router: FragmentNavigatorProxy,
) : ListScreenNavigator, BackNavigator {

    override fun goBack() = router.goBack()

    override fun openListScreen(start: Int, list: ArrayList<out Any>) {
        val screen: Fragment = WheelPageFragment().apply {
            // Copying the list keeps later changes to the caller's list out of the fragment
            // arguments.
            arguments = bundleOf(
                "key_position" to start,
                "key_LIST" to ArrayList(list)
            )
        }
        router.openFragment(screen)
    }

    override fun goBack(block: (() -> Unit)?) = router.goBack(block)
}
