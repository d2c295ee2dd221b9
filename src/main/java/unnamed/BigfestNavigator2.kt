/*
 * Implements BigfestNavigator by forwarding to a FragmentNavigatorProxy: openAction opens a
 * BigfestAwardNormalFragment built from the action, and goBack simply delegates.
 */
package unnamed

import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardNormalFragment

import ru.ralnotra.android.common.model.bigfest.BigfestAction

class BigfestNavigator2(
    val navigator: FragmentNavigatorProxy,
) : BigfestNavigator {

    override fun openAction(action: BigfestAction.Defined) {
        val fragment = BigfestAwardNormalFragment.newInstance(action, true, false)
        navigator.openFragmentWithDefaults(fragment)
    }

    override fun goBack() {
        navigator.goBack()
    }
}
