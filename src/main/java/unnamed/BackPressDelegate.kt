/*
 * Handles a back press by asking the router to show a sheet that reports back to this delegate;
 * sheet shown and hidden events are passed on to the router, and the other BackPressHandler
 * members come from the injected implementation.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl

class BackPressDelegate(
    private val router: Navigator2,
    manager: FragmentManager,
    backPressHandlerImpl: BackPressHandlerImpl
) : BackNavigation,
    BackPressHandler by backPressHandlerImpl,
    SheetLifecycleListener {

    override fun onBackPressed() {
        router.showDialog(
            ShowSheetAction(
                listener = this
            ),
            false
        )
    }

    override fun onSheetShown() {
        router.onSheetShown()
    }

    override fun onSheetHidden() {
        router.onSheetHidden()
    }
}
