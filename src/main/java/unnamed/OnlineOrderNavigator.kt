/*
 * Passes back navigation straight to the wrapped FragmentNavigatorProxy. invalidate sends the user
 * to the survey screen and then opens the orders history.
 */
package unnamed
import ru.ralnotra.android.feature.survey.SurveyFragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.BackNavigator

class OnlineOrderNavigator(
    private val navigator: FragmentNavigatorProxy
) : Invalidatable, BackNavigator {

    override fun goBack() {
        navigator.goBack()
    }

    override fun invalidate() {
        navigator.navigateWithDefaults(SurveyFragment::class.java.canonicalName, false)
        // open the orders history on the offline tab
        val fragment: Fragment = OrdersHistoryFragment()
        // No online order id is passed and the offline tab flag is set, so the history opens on
        // that tab.
        fragment.arguments = bundleOf(
            "arg_online_order_id" to null,
            "arg_open_offline_tab" to true
        )
        navigator.openFragmentWithDefaults(fragment, true)
    }

    override fun goBack(block: (() -> Unit)?) {
        navigator.goBack(block)
    }
}
