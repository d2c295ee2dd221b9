/*
 * Forwards sheet shown and hidden events and both goBack forms to the wrapped
 * FragmentNavigatorProxy, and delegates every BackPressHandler member to the given
 * BackPressHandlerImpl. The class keeps no state of its own.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl

internal class BackNavigationDelegate2(
    private val backNavigator: FragmentNavigatorProxy,
    backPressHandler: BackPressHandlerImpl
) : ProductInfoSource, BackPressHandler by backPressHandler, BackNavigator,
    SheetLifecycleListener {

    override fun onSheetShown() = backNavigator.onSheetShown()

    override fun onSheetHidden() = backNavigator.onSheetHidden()

    override fun goBack() =
        backNavigator.goBack()

    override fun goBack(goBackCallback: (() -> Unit)?) =
        backNavigator.goBack(goBackCallback)
}
