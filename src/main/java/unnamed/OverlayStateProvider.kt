/*
 * Exposes a dialog state and an optional bottom sheet state.
 */
package unnamed

interface OverlayStateProvider {
    val dialogState: SimpleType
    fun getBottomSheetState(): AbstractKotlinType?
}
