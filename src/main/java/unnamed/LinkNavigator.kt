/*
 * Carries out link actions by delegating: showPicker opens a MonopolyCodeFragment through
 * FragmentNavigator, openLink hands the link and router to the common openLink helper, goBack uses
 * the fragment navigator and dismiss the dialog controller.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeFragment

import ru.ralnotra.android.common.model.Link

class LinkNavigator(
    val context: LinkRouter,
    val navigator: FragmentNavigatorProxy,
    val dialogController: NavigatorProxy
) : LinkActions {

    override fun showPicker() {
        val monopolyFragment = MonopolyCodeFragment()
        FragmentNavigator.showFragmentWithDefaults(navigator, monopolyFragment, false, false, 62)
    }

    override fun openLink(link: Link) {
        ru.ralnotra.android.common.model.openLink(link, context)
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun dismiss() {
        dialogController.dismissDialog(null, false)
    }
}
