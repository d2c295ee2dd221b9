/*
 * Forwards back navigation to navigator and interceptor registration to backPressHandler, and
 * holds no state beyond those two references. The handler is accepted as BackPressHandlerImpl but
 * stored under the BackPressHandler interface, and the init block assigns it.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor

class DelegatingBackNavigator constructor(
    @JvmField val navigator: ScreenNavigator,
    backPressHandler: BackPressHandlerImpl,
) : BackNavigationHandler, BackPressHandler, BackNavigator {
    @JvmField
    val backPressHandler: BackPressHandler
    override fun addBackPressInterceptor(owner: LifecycleOwner, interceptor: BackPressInterceptor) {
        this.backPressHandler.addBackPressInterceptor(owner, interceptor)
    }

    override fun goBack() {
        this.navigator.goBack()
    }

    override fun removeBackPressInterceptor(interceptor: BackPressInterceptor) {
        this.backPressHandler.removeBackPressInterceptor(interceptor)
    }

    /**
     * onComplete, possibly null, reaches the navigator unchanged; the no-argument goBack calls the
     * navigator's own no-argument overload.
     */
    override fun goBack(onComplete: (() -> Unit)?) {
        this.navigator.goBack(onComplete)
    }

    init {
        this.backPressHandler = backPressHandler
    }
}
