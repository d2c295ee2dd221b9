/*
 * Handles back presses by handing every BackPressHandler call to the given BackPressHandlerImpl,
 * and passes sheet shown and hidden events on to the Navigator2 router.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl

class BackPressDelegate2(
        private val router: Navigator2,
        backPressDelegate: BackPressHandlerImpl
) : ScreenBackHandler,
        BackPressHandler by backPressDelegate,
        SheetLifecycleListener {

    override fun onSheetShown() {
        router.onSheetShown()
    }

    override fun onSheetHidden() {
        router.onSheetHidden()
    }
}
