/*
 * Splits listener events between two handlers: sheet shown and hidden go to the primary handler,
 * and text changes open prize details on the secondary one.
 */
package unnamed

internal class DelegatingNavigator(
    val primaryHandler: FragmentNavigatorProxy,
    val secondaryHandler: PrizeDetailNavigator
) : TextInputListener, SheetLifecycleListener {

    override fun onSheetShown() {
        primaryHandler.onSheetShown()
    }

    override fun onTextChanged(text: String) {
        secondaryHandler.openPrizeDetails(text)
    }

    override fun onSheetHidden() {
        primaryHandler.onSheetHidden()
    }
}
