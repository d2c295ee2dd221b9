/*
 * Adapts a fragment navigator and a settings navigator to the screen and back-navigation
 * interfaces: back calls go to the fragment navigator, pause opens location settings and resume
 * opens app settings.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

class NavigatorAdapter(
    private val navigator: FragmentNavigatorProxy,
    private val sheetController: SettingsNavigator
) : NavigableScreen, BackNavigator {

    override fun goBack() {
        navigator.goBack()
    }

    override fun onPause() {
        sheetController.openLocationSettings()
    }

    override fun onResume() {
        sheetController.openAppSettings()
    }

    override fun goBack(onSuccess: (() -> Unit)?) {
        navigator.goBack(onSuccess)
    }
}
