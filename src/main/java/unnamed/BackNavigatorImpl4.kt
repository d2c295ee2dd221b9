/*
 * A back press opens the notification settings through the controller, while both goBack forms
 * hand off to the fragment navigator proxy.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

class BackNavigatorImpl4(val navigator: FragmentNavigatorProxy, val controller: SettingsNavigator) : SettingsScreenNavigator,
    BackNavigator {

    override fun onBackPressed() {
        controller.openNotificationSettings()
    }

    override fun goBack() = navigator.goBack()

    override fun goBack(cb: (() -> Unit)?) = navigator.goBack(cb)
}
