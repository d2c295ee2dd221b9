/*
 * Forwards every navigation and back-press call to one of three collaborators and keeps no state
 * of its own. Adding and removing interceptors go to backPressHandler. goBack, goBackToStart and
 * goUp, with or without arguments, go to navigator. openPreviousScreen calls
 * lifecycleHelper.openLocationSettings and clearBackStack calls lifecycleHelper.openAppSettings.
 * No call order is required.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.UpNavigator

internal class BackPressNavigator2(
    backPressHandler: BackPressHandlerImpl,
    private val lifecycleHelper: SettingsNavigator,
    private val navigator: Navigator2
) : ScreenNavigator2, BackPressHandler, UpNavigator {

    /**
     * Stored as the BackPressHandler interface, so only the add and remove methods of the
     * implementation are used here.
     */
    private val backPressHandler: BackPressHandler = backPressHandler

    override fun addBackPressInterceptor(lifecycleOwner: LifecycleOwner, interceptor: BackPressInterceptor) {
        this.backPressHandler.addBackPressInterceptor(lifecycleOwner, interceptor)
    }

    override fun goBack() {
        this.navigator.goBack()
    }

    override fun goBackToStart() {
        this.navigator.goBackToStart()
    }

    override fun goUp() {
        this.navigator.goUp()
    }

    override fun openPreviousScreen() {
        this.lifecycleHelper.openLocationSettings()
    }

    override fun clearBackStack() {
        this.lifecycleHelper.openAppSettings()
    }

    override fun removeBackPressInterceptor(interceptor: BackPressInterceptor) {
        this.backPressHandler.removeBackPressInterceptor(interceptor)
    }

    override fun goBack(callback: Function0<Unit>?) {
        this.navigator.goBack(callback)
    }

    override fun goUp(addLogoutPopop: Boolean) {
        this.navigator.goUp(addLogoutPopop)
    }
}
